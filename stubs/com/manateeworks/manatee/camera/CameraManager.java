// Stand-in for the Manatee Works barcode scanner SDK (not served by the registry): the scanner's camera.
// No camera is opened, so camera stays null and there is nothing to focus.
package com.manateeworks.manatee.camera;

import android.hardware.Camera;

public class CameraManager {
    public Camera camera;

    public void startFocusing() {
    }
}
