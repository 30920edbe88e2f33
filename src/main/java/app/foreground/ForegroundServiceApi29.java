package app.foreground;

import android.app.Notification;
import android.app.Service;

import androidx.annotation.DoNotInline;

/**
 * Starts a {@link Service} in the foreground with a foreground service type.
 */
public abstract class ForegroundServiceApi29
{
    /**
     * Only call this on API 29 or later, where the three-argument startForeground exists.
     */
    @DoNotInline
    public static void startForeground(
            Service service,
            int notificationId,
            Notification notification,
            int foregroundServiceType)
    {
        service.startForeground(notificationId, notification, foregroundServiceType);
    }
}
