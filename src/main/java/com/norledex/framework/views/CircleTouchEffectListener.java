package com.norledex.framework.views;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.norledex.tools.basic.Utils;

/**
 * Touch listener merged by the code shrinker; kind 2 is the circle touch effect of
 * CircleAnimatedButton: on press the circle grows from its current radius to half the width plus
 * 30, on release it shrinks back to nothing, over 200 ms each.
 */
public final class CircleTouchEffectListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public CircleTouchEffectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 2:
                final CircleAnimatedButton button = (CircleAnimatedButton) target;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        animateRadius(button, button.getWidth() / 2.0f + 30.0f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_BUTTON_RELEASE:
                        animateRadius(button, 0.0f);
                        Utils.hideKeyboard(button);
                        break;
                    default:
                        break;
                }
                break;
        }
        // The event is left to the button's own click handling.
        return false;
    }

    public static void animateRadius(final CircleAnimatedButton button, final float radius) {
        final ValueAnimator animator = ValueAnimator.ofFloat(button.rippleRadius, radius);
        animator.setDuration(200L);
        animator.addUpdateListener(animation -> {
            button.rippleRadius = (float) animation.getAnimatedValue();
            button.invalidate();
        });
        animator.start();
    }
}
