/*
 * Paints a background behind each visible RecyclerView child and shadow strips over its right and
 * bottom edges. onDraw fills the child's area but leaves out a right strip sideInset wide and, for
 * the last adapter item only, a bottom strip lastItemInset high. onDrawOver then paints those same
 * strips in the shadow colour. Both passes find the last item the same way and translate the
 * canvas to the child's top, so the shadows line up with the background.
 */
package com.norledex.android.mobi.selrora.extras;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

public class ShadowItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint backgroundPaint;
    private final Paint shadowPaint;
    /**
     * Width of the right-hand strip, used directly as a canvas pixel offset.
     */
    private final int sideInset;
    /**
     * Height of the bottom strip under the last item, and also how far the first child's side
     * shadow starts below its top.
     */
    private final int lastItemInset;

    public ShadowItemDecoration(int lastItemInset, int sideInset, @ColorInt int backgroundColor, @ColorInt int shadowColor) {
        this.lastItemInset = lastItemInset;
        this.sideInset = sideInset;

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);

        shadowPaint = new Paint();
        shadowPaint.setColor(shadowColor);
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        // Index 0 is the first attached child, not adapter position 0.
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);

            int bottomOffset = 0;
            // Only the last adapter item gets a bottom inset, even when it is the first visible
            // child.
            if (child == parent.getLayoutManager().findViewByPosition(parent.getAdapter().getItemCount() - 1))
                bottomOffset = lastItemInset;

            canvas.save();
            // Only y is translated, so x values are measured from the canvas's left edge rather
            // than from the child's left.
            canvas.translate(0, child.getTop());

            // Example: width 400, height 100, sideInset 8, lastItemInset 16 on the last item gives
            // a background from 0 to 392 across and 0 to 84 down.
            int right = child.getWidth() - sideInset;
            int bottom = child.getHeight() - bottomOffset;

            canvas.drawRect(0, 0, right, bottom, backgroundPaint);

            canvas.restore();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);

            int bottomOffset = 0;
            // This must pick the same child as onDraw so the shadow strips fill exactly the gaps
            // the background left.
            if (child == parent.getLayoutManager().findViewByPosition(parent.getAdapter().getItemCount() - 1))
                bottomOffset = lastItemInset;

            canvas.save();
            canvas.translate(0, child.getTop());

            final int shadowHeight = lastItemInset;

            // The first visible child starts its side shadow below the inset
            int shadowLeft = child.getMeasuredWidth() - sideInset;
            int shadowTop = i == 0 ? shadowHeight : 0;
            int shadowRight = child.getMeasuredWidth();
            int shadowBottom = child.getMeasuredHeight() - bottomOffset;

            canvas.drawRect(shadowLeft, shadowTop, shadowRight, shadowBottom, shadowPaint);

            shadowLeft = sideInset;
            // The bottom strip runs from sideInset to the full width. It has zero height unless
            // bottomOffset is set. With the numbers above it covers 8 to 400 across and 84 to 100
            // down, beside a right strip from 392 to 400 across and 0 to 84 down.
            shadowTop = child.getMeasuredHeight() - bottomOffset;
            shadowRight = child.getMeasuredWidth();
            shadowBottom = child.getMeasuredHeight();

            canvas.drawRect(shadowLeft, shadowTop, shadowRight, shadowBottom, shadowPaint);

            canvas.restore();
        }
    }

}
