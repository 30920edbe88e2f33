/*
 * Runs on a Timer thread to keep the scan overlay current, reading and writing the static fields
 * that ScanOverlayView shares. It compares the scanner's direction and rect with the values the
 * last onDraw stored. It requests redraws with postInvalidate because this thread is not the UI
 * thread.
 */
package app.barcode;

import android.graphics.RectF;
import android.view.View;

import com.manateeworks.BarcodeScanner;

import java.util.TimerTask;

public final class OverlayRedrawTask extends TimerTask {
    @Override
    public final void run() {
        RectF scanningRect = BarcodeScanner.MWBgetScanningRect(0);
        // Redraw both layers when the scanning direction or rect has changed.
        if (BarcodeScanner.MWBgetDirection() != ScanOverlayView.lastDirection || scanningRect.left != ScanOverlayView.rectLeft || scanningRect.top != ScanOverlayView.rectTop || scanningRect.right != ScanOverlayView.rectRight || scanningRect.bottom != ScanOverlayView.rectBottom) {
            ScanOverlayView.viewportView.postInvalidate();
            ScanOverlayView.scanLineView.postInvalidate();
        }
        // startScanLineAnimation sets alphaLevel to 0.25, so the animation is started at most once
        // while alphaLevel keeps that value.
        if (ScanOverlayView.alphaLevel != 0.25f) {
            ScanOverlayView.startScanLineAnimation();
        }
        if (ScanOverlayView.scanLineView.getVisibility() == View.VISIBLE) {
            ScanOverlayView.scanLineView.postInvalidate();
        }
        if (ScanOverlayView.viewportView.getVisibility() != View.VISIBLE) {
            ScanOverlayView.viewportView.postInvalidate();
        }
    }
}
