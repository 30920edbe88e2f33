package com.braze.ui;

import android.app.NotificationManager;

/**
 * Hands the app's notifications to Google Play services as their delegate, or takes them back.
 */
public final class c {
    private c() {
    }

    public static void h(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void q(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
