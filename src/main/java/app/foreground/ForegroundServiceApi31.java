package app.foreground;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.annotation.DoNotInline;
import androidx.work.Logger;
import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Starts a {@link Service} in the foreground and logs a warning when the
 * system does not allow it.
 */
public abstract class ForegroundServiceApi31
{
  /**
   * ForegroundServiceStartNotAllowedException exists only from API 31, so call this only on such
   * devices.
   */
  @DoNotInline
  public static void startForegroundGuarded(
      Service service,
      int notificationId,
      Notification notification,
      int foregroundServiceType)
  {
      try
      {
          service.startForeground(notificationId, notification, foregroundServiceType);
      }
      catch (ForegroundServiceStartNotAllowedException exception)
      {
          Logger.get().warning(
                  SystemForegroundService.f, "Unable to start foreground service", exception);
      }
  }
}
