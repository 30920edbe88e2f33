/*
 * Defers one of two calls until run: promoting a SystemForegroundService with a notification, or
 * reporting a resize to a custom tabs session's callback. Each constructor fixes kind, and run
 * casts target and payload back to the types that constructor took, so the fields only make sense
 * as the pairs set together. For the service path, run picks a startForeground route by Android
 * API level.
 */
package app.foreground;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import customtabs.CustomTabsSessionHolder;

/**
 * Kind 0 starts a service in the foreground, kind 1 forwards an activity resize
 * to a custom tabs callback.
 */
public final class DispatchRunnable implements Runnable
{
    public final int kind;
    public final Object target;
    /**
     * For kind 1 this holds the state value passed to onActivityResized.
     */
    public final int notificationId;
    public final Parcelable payload;
    /**
     * Kind 0 passes this to the service only on API 29 and up; older releases drop it.
     */
    public final int extra;

    public DispatchRunnable(
            SystemForegroundService target,
            int notificationId,
            Notification notification,
            int extra
    ) {
        kind = 0;
        this.target = target;
        this.notificationId = notificationId;
        this.payload = notification;
        this.extra = extra;
    }

    public DispatchRunnable(
            CustomTabsSessionHolder target,
            int state,
            int extra,
            Bundle bundle
    )
    {
        kind = 1;
        this.target = target;
        this.notificationId = state;
        this.extra = extra;
        this.payload = bundle;
    }

    @Override
    public final void run()
    {
        switch(kind)
        {
            // Forwards state, extra and bundle to the holder's callback in the order the
            // constructor received them.
            case 1:
                ((CustomTabsSessionHolder) this.target).callback.onActivityResized(
                        this.notificationId, this.extra, (Bundle) this.payload);
                break;

            case 0:
            {
                // From API 31 the guarded helper is used, API 29 and 30 use the helper that
                // accepts extra, and older releases call the two-argument startForeground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                {
                    ForegroundServiceApi31.startForegroundGuarded(
                            (SystemForegroundService)this.target,
                            this.notificationId,
                            (Notification) this.payload,
                            this.extra);
                }
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                {
                    ForegroundServiceApi29.startForeground(
                            (SystemForegroundService)this.target,
                            this.notificationId,
                            (Notification) this.payload,
                            this.extra);
                } else
                {
                    ((SystemForegroundService)this.target).startForeground(
                            this.notificationId,
                            (Notification) this.payload);
                }
            }
        }
    }
}
