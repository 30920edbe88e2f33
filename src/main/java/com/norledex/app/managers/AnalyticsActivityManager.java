/*
 * Forwards activity pause and resume events to the analytics tracker after the base
 * ActivityManager has handled them, calling lifecyclePause on pause and lifecycleStart on resume,
 * so tracking follows whichever activity is in the foreground.
 */
package com.norledex.app.managers;

import android.app.Activity;

import com.norledex.analytics.integrations.ANALYTICS;
import com.norledex.tools.system.ActivityManager;

public class AnalyticsActivityManager extends ActivityManager {

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        ANALYTICS.getTracking().getAdobeLaunch().lifecyclePause();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        ANALYTICS.getTracking().getAdobeLaunch().lifecycleStart(null);
    }
}
