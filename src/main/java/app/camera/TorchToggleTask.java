/*
 * Runnable that sets a camera's flash to torch or off and writes the supplied parameters back,
 * doing nothing when the manager's camera is null.
 */
package app.camera;

import android.hardware.Camera;

import com.manateeworks.manatee.camera.CameraManager;

public final class TorchToggleTask implements Runnable {
    public final CameraManager cameraManager;
    public final boolean torchEnabled;
    public final Camera.Parameters cameraParameters;

    public TorchToggleTask(CameraManager cameraManager, boolean torchEnabled, Camera.Parameters cameraParameters) {
        this.cameraManager = cameraManager;
        this.torchEnabled = torchEnabled;
        this.cameraParameters = cameraParameters;
    }

    @Override
    public final void run() {
        if (cameraManager.camera != null) {
            if (torchEnabled) {
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else {
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            // The whole Parameters object is applied, so any other changes made in it take effect
            // too.
            cameraManager.camera.setParameters(cameraParameters);
        }
    }
}
