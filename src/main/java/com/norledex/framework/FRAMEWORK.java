/*
 * Keeps the framework module as a static singleton and gives static access to its context and
 * integration. The constructor hands both to Module and only then stores itself in instance. Every
 * static getter reads instance, so each one needs a FRAMEWORK to have been built first.
 * getActivityManager, getFormat and getUtilities all go through getIntegration, which casts the
 * stored integration back to FrameworkIntegration.
 */
package com.norledex.framework;

import android.content.Context;

import com.norledex.framework.integration.FrameworkFormatIntegration;
import com.norledex.framework.integration.FrameworkIntegration;
import com.norledex.framework.integration.FrameworkUtilitiesIntegration;
import com.norledex.tools.Module;
import com.norledex.tools.system.ActivityManager;

public class FRAMEWORK extends Module
{

    /** The instance. */
    public static FRAMEWORK instance;

    /**
     * Instantiates the framework module.
     *
     * @param applicationContext the application context
     * @param integration        the integration
     */
    public FRAMEWORK(Context applicationContext, FrameworkIntegration integration)
    {
        super(applicationContext, integration);
        // Each new construction replaces the earlier instance.
        instance = this;
    }

    public static ActivityManager getActivityManager()
    {
        return getUtilities().getActivityManager();
    }

    public static FrameworkFormatIntegration getFormat()
    {
        return getIntegration().getFormat();
    }

    /**
     * Gets the application context.
     *
     * @return Application context
     */
    public static Context getApplicationContext()
    {
        return instance.getPrivateApplicationContext();
    }

    /**
     * Gets the framework integration.
     *
     * @return Framework integration
     */
    public static FrameworkIntegration getIntegration()
    {
        return (FrameworkIntegration) instance.getPrivateIntegration();
    }

    public static FrameworkUtilitiesIntegration getUtilities()
    {
        return getIntegration().getUtilities();
    }
}
