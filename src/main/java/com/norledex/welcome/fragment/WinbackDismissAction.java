/*
 * Decline handler for the notification winback, where the constructor used chooses the mode. The
 * (checked, tracking, callback) constructor sets mode 0, and the (tracking, checked, callback)
 * constructor sets mode 1. Mode 0 logs one of two decline tags depending on the checked flag,
 * while mode 1 logs a single not-now tag either way. Both modes then pass the checked flag to
 * onNotificationPermissionGranted, and skip that call when no callback was given.
 */
package com.norledex.welcome.fragment;

import com.norledex.welcome.analytics.WelcomeAnalyticsTracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WinbackDismissAction implements Function0 {
    /**
     * Only 0 or 1 is ever stored, and which one depends on which constructor ran.
     */
    public final int mode;
    public final WelcomeAnalyticsTracking analyticsTracking;
    public final boolean checked;
    public final NotificationPermissionFragment.Callback callback;

    public WinbackDismissAction(boolean checked, WelcomeAnalyticsTracking welcomeAnalyticsTracking, NotificationPermissionFragment.Callback callback) {
        this.mode = 0;
        this.checked = checked;
        this.analyticsTracking = welcomeAnalyticsTracking;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        NotificationPermissionFragment.Callback callback = this.callback;
        Unit unit = Unit.INSTANCE;
        boolean checked = this.checked;
        WelcomeAnalyticsTracking welcomeAnalyticsTracking = this.analyticsTracking;
        switch (i) {
            case 0:
                // The callback receives the checked flag itself. For example, declining with the
                // box ticked logs the second-style decline tag and calls
                // onNotificationPermissionGranted(true).
                if (checked) {
                    welcomeAnalyticsTracking.winbackAction("cibc:olb:push-notification-winback:decline-do-not-show-again");
                    if (callback != null) {
                        callback.onNotificationPermissionGranted(true);
                    }
                } else {
                    welcomeAnalyticsTracking.winbackAction("cibc:olb:push-notification-winback:decline");
                    if (callback != null) {
                        callback.onNotificationPermissionGranted(false);
                    }
                }
                return unit;
            default:
                // The tag is logged before the null check, so analytics are recorded even when
                // there is no callback.
                welcomeAnalyticsTracking.winbackAction("stay-informed:notification:not-now");
                if (checked) {
                    if (callback != null) {
                        callback.onNotificationPermissionGranted(true);
                    }
                } else if (callback != null) {
                    callback.onNotificationPermissionGranted(false);
                }
                return unit;
        }
    }

    /**
     * Only the parameter order separates this constructor from the first, and it selects mode 1.
     * Swapping the argument order therefore changes which analytics tag is logged.
     */
    public WinbackDismissAction(WelcomeAnalyticsTracking welcomeAnalyticsTracking, boolean checked, NotificationPermissionFragment.Callback callback) {
        this.mode = 1;
        this.analyticsTracking = welcomeAnalyticsTracking;
        this.checked = checked;
        this.callback = callback;
    }
}
