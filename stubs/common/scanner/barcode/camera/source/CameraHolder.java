// Stand-in for the embedded barcode scanner's camera holder: the scanner opens no camera, so the
// camera it shares stays null.
package common.scanner.barcode.camera.source;

import android.hardware.Camera;

public final class CameraHolder {
    public static Camera camera;

    private CameraHolder() {
    }
}
