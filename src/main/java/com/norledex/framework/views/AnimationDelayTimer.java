/*
 * Waits a short countdown, then clears the layout's current animation and starts the stored resize
 * animation on it.
 */
package com.norledex.framework.views;

import android.os.CountDownTimer;

public final class AnimationDelayTimer extends CountDownTimer {
    public final AnimatedCollapsibleLayout layout;
    public final CollapsibleResizeAnimation animation;

    public AnimationDelayTimer(
            AnimatedCollapsibleLayout layout,
            CollapsibleResizeAnimation animation) {
        // Total 10 ms with a 10 ms interval; onTick does nothing, so only onFinish matters.
        super(10, 10);
        this.layout = layout;
        this.animation = animation;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        layout.clearAnimation();
        layout.startAnimation(animation);
    }
}
