/*
 * Draws one layer of a barcode scanning overlay, and the layer is chosen by layerType. The
 * viewport layer darkens everything outside the scanning rect and outlines it. Any other layer
 * draws red guide lines whose pattern follows the scanner's direction bits. The scan line and
 * viewport views, and the rect and direction used by the last draw, live in static fields that
 * OverlayRedrawTask reads to decide when to redraw.
 */
package app.barcode;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.manateeworks.BarcodeScanner;
import com.manateeworks.manatee.MWOverlay$LayerType;

import java.util.Timer;

public final class ScanOverlayView extends View {
    /**
     * These statics are shared by every instance and by the timer task; -1 means nothing has been
     * drawn yet.
     */
    public static int lastDirection = -1;
    public static ScanOverlayView scanLineView;
    public static Timer scanTimer = null;
    public static float rectLeft = -1.0f;
    public static float rectTop = -1.0f;
    public static float rectRight = -1.0f;
    public static float rectBottom = -1.0f;
    public static ScanOverlayView viewportView = null;
    public static float alphaLevel = -1.0f;
    /**
     * The constructor does not set this field; LT_VIEWPORT selects the darkened frame, and any
     * other value, null included, selects the guide lines.
     */
    public MWOverlay$LayerType layerType;
    public static float strokeScale = 1.0f;
    public static boolean isActive = false;

    public ScanOverlayView(Context context) {
        super(context);
    }

    /**
     * Fades scanLineView from transparent to opaque and back every 250 ms without end (repeat mode
     * 2 is REVERSE, count -1 is INFINITE). scanLineView must already be set.
     */
    public static void startScanLineAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setRepeatMode(2);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setDuration((long) 250.0f);
        scanLineView.startAnimation(alphaAnimation);
        alphaLevel = 0.25f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        RectF scanRect = BarcodeScanner.MWBgetScanningRect(0);
        // In portrait, swap the axes of the scanning rect.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // For example, a rect of (10, 20, 80, 60) becomes (20, 10, 60, 80).
            scanRect = new RectF(scanRect.top, scanRect.left, scanRect.bottom, scanRect.right);
        }
        // The values stored for the timer task are the ones after the portrait swap.
        rectLeft = scanRect.left;
        rectTop = scanRect.top;
        rectRight = scanRect.right;
        rectBottom = scanRect.bottom;
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // The rect is given in percent: left/top is the origin, right/bottom the size.
        float left = (scanRect.left * width) / 100.0f;
        float top = (scanRect.top * height) / 100.0f;
        RectF rectF = new RectF(left, top, ((scanRect.right * width) / 100.0f) + left, ((scanRect.bottom * height) / 100.0f) + top);
        MWOverlay$LayerType viewportType = MWOverlay$LayerType.LT_VIEWPORT;
        MWOverlay$LayerType currentType = this.layerType;
        Paint paint = new Paint();
        if (currentType != viewportType) {
            if (scanLineView.getVisibility() == View.VISIBLE) {
                // The animation is cancelled and reset before the view is hidden, so it does not
                // keep running on an invisible view.
                Animation animation = scanLineView.getAnimation();
                if (animation != null) {
                    animation.cancel();
                    animation.reset();
                }
                scanLineView.setVisibility(View.INVISIBLE);
            }
            paint.setColor(0xFF0000);
            paint.setStrokeWidth(strokeScale * 1.0f);
            double seconds = (System.currentTimeMillis() % 10000000L) / 1000.0;
            paint.setAlpha((int) ((float) Math.abs(Math.sin(seconds * 3.14d / 0.25f)) * 1.0f * 255.0f));
            paint.setAlpha((int) 255.0f);
            int direction = BarcodeScanner.MWBgetDirection();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // In portrait, swap the direction bits for 1 and 2.
                double log = Math.log(1.0d) / Math.log(2.0d);
                double log2 = Math.log(2.0d) / Math.log(2.0d);
                int firstBit = (int) (log + 0.01d);
                int secondBit = (int) (log2 + 0.01d);
                direction = (direction & ~((1 << secondBit) | (1 << firstBit))) | (((direction >> firstBit) & 1) << secondBit) | (((direction >> secondBit) & 1) << firstBit);
            }
            lastDirection = direction;
            // Bit 1 draws a horizontal centre line, bit 2 a vertical one, and bit 4 draws both
            // lines plus two diagonals inset by 2 px.
            if ((direction & 1) > 0 || (direction & 4) > 0) {
                float centerY = (rectF.height() / 2.0f) + rectF.top;
                canvas.drawLine(rectF.left, centerY, rectF.right, centerY, paint);
            }
            if ((direction & 2) > 0 || (direction & 4) > 0) {
                float centerX = (rectF.width() / 2.0f) + rectF.left;
                canvas.drawLine(centerX, rectF.top, centerX, rectF.bottom - 1.0f, paint);
            }
            if ((direction & 4) > 0) {
                canvas.drawLine(rectF.left + 2.0f, rectF.top + 2.0f, rectF.right - 2.0f, rectF.bottom - 2.0f, paint);
                canvas.drawLine(rectF.right - 2.0f, rectF.top + 2.0f, rectF.left + 2.0f, rectF.bottom - 2.0f, paint);
                return;
            }
            return;
        }
        if (viewportView.getVisibility() != View.VISIBLE) {
            viewportView.setVisibility(View.VISIBLE);
        }
        paint.setColor(0xFF000000);
        paint.setAlpha(127);
        // Four black bands at alpha 127 of 255 cover the areas above, left of, right of and below
        // the rect, leaving the rect itself undarkened.
        canvas.drawRect(0.0f, 0.0f, width, rectF.top, paint);
        canvas.drawRect(0.0f, rectF.top, rectF.left, rectF.bottom + 1.0f, paint);
        canvas.drawRect(rectF.right + 1.0f, rectF.top, width, rectF.bottom + 1.0f, paint);
        canvas.drawRect(0.0f, rectF.bottom + 1.0f, width, height, paint);
        paint.setColor(0xFFFFFF);
        paint.setAlpha(127);
        paint.setStyle(Paint.Style.STROKE);
        // The outline is drawn in white at alpha 127, with a stroke of 3 px times strokeScale.
        paint.setStrokeWidth(3.0f * strokeScale);
        canvas.drawRect(rectF.left, rectF.top, rectF.right, rectF.bottom, paint);
    }
}
