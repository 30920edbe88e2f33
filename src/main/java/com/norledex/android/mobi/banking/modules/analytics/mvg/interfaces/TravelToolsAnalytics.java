/*
 * Declares the travel tools analytics events; the update-rates action reports its outcome as a
 * String rather than a boolean.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface TravelToolsAnalytics {

    void trackTravelToolsLandingState();

    void trackTravelToolsUpdateRatesAction(String success);

    void trackTravelToolsWhyUseVisaAbroadState();

    void trackTravelToolsHelpAndTipsState();
}
