// Stand-in for the Manatee Works barcode scanner SDK (not served by the registry). There is no decoder:
// every frame scans to nothing, the scanning area is the whole frame (in percent: left, top, width,
// height) and no scan direction is set.
package com.manateeworks;

import android.graphics.RectF;

public final class BarcodeScanner {
    private BarcodeScanner() {
    }

    public static byte[] MWBscanGrayscaleImage(byte[] image, int width, int height) {
        return null;
    }

    public static int MWBgetLastType() {
        return 0;
    }

    public static RectF MWBgetScanningRect(int codeMask) {
        return new RectF(0f, 0f, 100f, 100f);
    }

    public static int MWBgetDirection() {
        return 0;
    }
}
