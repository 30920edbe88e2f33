/*
 * Enroll handler for the notification winback. It logs an analytics tag chosen by mode and then
 * calls onNotificationPermissionGranted(true), doing nothing further when the callback is null.
 * Mode 0 logs the winback enroll tag, and any other mode logs the stay-informed allow tag.
 */
package com.norledex.welcome.fragment;

import com.norledex.welcome.analytics.WelcomeAnalyticsTracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WinbackEnrollAction implements Function0 {
    public final int mode;
    public final WelcomeAnalyticsTracking analyticsTracking;
    public final NotificationPermissionFragment.Callback callback;

    public WinbackEnrollAction(WelcomeAnalyticsTracking welcomeAnalyticsTracking, NotificationPermissionFragment.Callback callback, int mode) {
        this.mode = mode;
        this.analyticsTracking = welcomeAnalyticsTracking;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        WelcomeAnalyticsTracking welcomeAnalyticsTracking = this.analyticsTracking;
        Unit unit = Unit.INSTANCE;
        NotificationPermissionFragment.Callback callback = this.callback;
        switch (i) {
            case 0:
                // Tracking is called even when the callback is null, so the event is logged
                // whether or not anyone is listening.
                welcomeAnalyticsTracking.winbackAction("cibc:olb:push-notification-winback:enroll");
                if (callback != null) {
                    callback.onNotificationPermissionGranted(true);
                }
                return unit;
            default:
                welcomeAnalyticsTracking.winbackAction("stay-informed:notification:allow");
                if (callback != null) {
                    callback.onNotificationPermissionGranted(true);
                }
                return unit;
        }
    }
}
