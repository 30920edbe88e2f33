/*
 * Fixes this build's configuration: the brand string, a date range limit of 84 months whatever
 * isTravel says, a year limit of 0, and true flags for production, push notifications and the bot
 * SDK, with multiple locales allowed.
 */
package com.norledex.app.integration.impl;

public class ConfigIntegrationImpl extends BaseConfigIntegrationImpl
{
    @Override
    public String getBrandName()
    {
        return "cibc";
    }

    @Override
    public int getMaximumDateRangeInMonths(boolean isTravel )
    {
        // upto 7 years
        return 7 * 12;
    }

    @Override
    public int getMaximumDateRangeInYears()
    {
        return 0;
    }

    @Override
    public boolean hasAkamaiBotSDK() {
        return true;
    }

    @Override
    public boolean isEnglishLocaleOnly()
    {
        return false;
    }

    @Override
    public boolean isProduction()
    {
        return true;
    }

    @Override
    public boolean hasPushNotification()
    {
        return true;
    }
}
