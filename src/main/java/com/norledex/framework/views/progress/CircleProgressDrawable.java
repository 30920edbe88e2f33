/*
 * Draws a circular progress ring: a full background circle, and over it an arc that starts at the
 * top and sweeps in proportion to curPercent. setCurPercent stores the value and invalidates, so
 * the next draw recomputes sweepAngle. setStrokeWidth updates both paints, and draw insets the
 * bounds by half that width so the stroke stays inside the drawable. Alpha and colour filter reach
 * only the progress paint.
 */
package com.norledex.framework.views.progress;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("CanBeFinal")
public class CircleProgressDrawable extends Drawable {

    public final Paint progressPaint;
    public final Paint backgroundPaint;
    public final RectF arcBounds;
    public float curPercent;
    public int strokeWidth;

    /**
     * Recomputed from curPercent on every draw, so writing this field directly has no lasting
     * effect.
     */
    public float sweepAngle;

    public CircleProgressDrawable() {
        strokeWidth = 40;
        curPercent = 0;
        arcBounds = new RectF();
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(Color.GREEN);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.GRAY);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void draw(@NonNull Canvas canvas) {

        // For example, a curPercent of 25 gives 25 / 100 * 360 = 90 degrees. There is no clamping
        // here, so values above 100 sweep past a full turn.
        sweepAngle = curPercent / 100f * 360f;

        // Inset the bounds by half the stroke width
        arcBounds.set(getBounds());
        // A stroke is centred on its path, so insetting by half the width keeps it inside the
        // bounds. strokeWidth / 2 is integer division, so a width of 41 insets by 20 on each side.
        arcBounds.top += strokeWidth / 2;
        arcBounds.bottom -= strokeWidth / 2;
        arcBounds.left += strokeWidth / 2;
        arcBounds.right -= strokeWidth / 2;

        // background
        canvas.drawArc(arcBounds, 0, 360, false, backgroundPaint);
        // progress
        canvas.drawArc(arcBounds, 270, sweepAngle, false, progressPaint);
    }

    public float getCurPercent() {
        return curPercent;
    }

    @Override
    public int getOpacity() {
        // Translucent, because the ring leaves the corners and the centre unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    public Paint getPaintBackground() {
        return backgroundPaint;
    }

    public Paint getPaintProgress() {
        return progressPaint;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public void setAlpha(int alpha) {
        progressPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        progressPaint.setColorFilter(colorFilter);
    }

    public void setCurPercent(float curPercent) {
        this.curPercent = curPercent;
        invalidateSelf();
    }

    /**
     * This does not call invalidateSelf, so the new width shows on the next draw.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        progressPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStrokeWidth(strokeWidth);
    }
}
