/*
 * Animates a collapsible layout's size by writing an interpolated width, height or both into the
 * layout's shared currentSize on each frame and requesting a new layout pass.
 */
package com.norledex.framework.views;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.core.view.ViewCompat;

import com.norledex.framework.views.AnimatedCollapsibleLayout.Axis;

import privodex.Dimensions;

public final class CollapsibleResizeAnimation extends Animation {
    public final AnimatedCollapsibleLayout layout;
    public final Axis axis;
    public final Dimensions startSize;
    public final Dimensions deltaSize;

    public CollapsibleResizeAnimation(AnimatedCollapsibleLayout layout,
                                      Axis axis,
                                      Dimensions startSize,
                                      Dimensions deltaSize) {
        this.layout = layout;
        this.axis = axis;
        this.startSize = startSize;
        this.deltaSize = deltaSize;
    }

    @Override
    public final boolean willChangeBounds() {
        // Tells the animation framework that the view's bounds change while this animation runs.
        return true;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        switch (axis) {
            case X:
                // Start plus a fraction of the delta: width 100 with delta -100 at time 0.5 gives
                // 100 + (int)(-50.0) = 50; the cast truncates toward zero.
                layout.currentSize.width = startSize.width + (int) (deltaSize.width * interpolatedTime);
                break;

            case Y:
                layout.currentSize.height = startSize.height + (int) (deltaSize.height * interpolatedTime);
                break;

            case BOTH:
                // For BOTH only the width is interpolated; the height is not moved by the delta,
                // only raised to at least the view's minimum height.
                layout.currentSize.width = startSize.width + (int) (deltaSize.width * interpolatedTime);
                layout.currentSize.height = Math.max(layout.currentSize.height, ViewCompat.getMinimumHeight(layout));
                break;

            default:
                break;
        }

        layout.requestLayout();
    }
}
