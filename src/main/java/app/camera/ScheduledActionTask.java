/*
 * Timer task that runs one of four actions on its target, picked by actionType. The target must be
 * of the type the chosen case casts to, or run throws ClassCastException. Case 0 autofocuses a
 * camera, case 1 ends a timer state, and case 2 logs an assurance timeout only when
 * AssuranceExtension.e is true. Any other value refreshes sensor data.
 */
package app.camera;

import app.lifecycle.TimerState;

import android.hardware.Camera;

import com.adobe.marketing.mobile.assurance.internal.AssuranceExtension;
import com.adobe.marketing.mobile.services.Log;
import com.lormeto.cyfsecurity.CYFManager;
import com.manateeworks.manatee.camera.CameraManager;

import java.util.TimerTask;

public final class ScheduledActionTask extends TimerTask {
    public final int actionType;
    public final Object target;

    public ScheduledActionTask(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (actionType) {
            case 0:
                CameraManager cameraManager = (CameraManager) target;
                Camera camera = cameraManager.camera;
                if (camera != null) {
                    // Nothing happens when the manager has no camera, and the null callback means
                    // the focus result is not reported.
                    camera.autoFocus(null);
                }
                break;
            case 2: {
                if (AssuranceExtension.e) {
                AssuranceExtension extension = (AssuranceExtension) target;
                Log.debug("Assurance", "AssuranceExtension", "Timeout - Assurance did not receive deeplink to start Assurance session within 5 seconds. Shutting down Assurance extension");
                extension.c.b(true);
                }
                break;
            }
            case 1: {
                TimerState timerState = (TimerState) target;
                // running is cleared before the callback is called with TRUE.
                timerState.running = false;
                if (timerState.callback != null) {
                    timerState.callback.call(Boolean.TRUE);
                }
                break;
            }
            default: {
                CYFManager cyfManager = (CYFManager) target;
                cyfManager.updateSensorDataCache();
                // refreshScheduled is reset only after the cache update, and only if it is still
                // true.
                cyfManager.refreshScheduled.compareAndSet(true, false);
                break;
            }
        }
    }
}
