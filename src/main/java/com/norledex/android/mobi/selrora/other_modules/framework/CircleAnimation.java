/*
 * Animates a button's circle radius by writing an interpolated value into the button and redrawing
 * it on each animation frame.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;

/**
 * An animation that controls the radius of a button derivative, suitable for a click effect.
 *
 */
public final class CircleAnimation extends Animation {
    /**
     * Selects the button class: 0 means the CircleAnimatedButton in this package and its radius
     * field, and any other value means the one in com.norledex.framework.views and its
     * rippleRadius field. The target must be an instance of the chosen class, or the cast fails.
     */
    public final int mode;
    public final Button target;

    public float from = 0f;
    public float to = 0f;

    public CircleAnimation(Button target, int mode) {
        // set the view to animate
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        switch (mode) {
        case 0: {
            // The animation starts at to and ends at from; with to = 10 and from = 90,
            // interpolatedTime 0.5 gives 10 * 0.5 + 90 * 0.5 = 50.
            float r = (to * (1.0f - interpolatedTime)) + (from * interpolatedTime);
            CircleAnimatedButton button = (CircleAnimatedButton) target;
            button.radius = r;
            // The radius is a plain field, so without invalidate the new value is not drawn until
            // something else redraws the view.
            button.invalidate();
            break;
        }
        default: {
            float r = (to * (1.0f - interpolatedTime)) + (from * interpolatedTime);
            com.norledex.framework.views.CircleAnimatedButton button =
                (com.norledex.framework.views.CircleAnimatedButton) target;
            button.rippleRadius = r;
            button.invalidate();
            break;
        }
        }
    }
}
