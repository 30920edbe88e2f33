package app.foreground;

import android.app.Notification;

/**
 * Shows, cancels and promotes the notifications of a foreground service.
 */
public interface ForegroundController
{
    void notify(int id, Notification notification);
    void cancelNotification(int id);
    void stop();
    /**
     * Callers pass the notification together with a foreground service type, so one call covers
     * both shows and promotions.
     */
    void startForeground(int notificationId, int foregroundServiceType, Notification notification);
}
