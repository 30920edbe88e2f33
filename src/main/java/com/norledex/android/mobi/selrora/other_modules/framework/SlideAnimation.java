package com.norledex.android.mobi.selrora.other_modules.framework;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Slides a view open (its height grows from 0 to the given height) or closed (from the given
 * height down to 0); the toggle button, turned off while the slide runs, is turned back on when it
 * ends.
 */
public final class SlideAnimation extends Animation {
    public final View target;
    public final View button;
    public final int height;
    public final boolean expand;

    /** Slides the target open to expandedHeight. */
    public SlideAnimation(View target, int expandedHeight, View button) {
        this.target = target;
        this.height = expandedHeight;
        this.button = button;
        this.expand = true;
    }

    /** Slides the target closed from originalHeight. */
    public SlideAnimation(View button, View target, int originalHeight) {
        this.target = target;
        this.height = originalHeight;
        this.button = button;
        this.expand = false;
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        float fraction = expand ? interpolatedTime : 1.0f - interpolatedTime;
        target.getLayoutParams().height = (int) (height * fraction);
        target.requestLayout();
        if (interpolatedTime >= 1.0f) {
            button.setEnabled(true);
        }
    }
}
