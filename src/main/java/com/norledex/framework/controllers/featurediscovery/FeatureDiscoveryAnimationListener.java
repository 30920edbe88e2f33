/*
 * Chains FeatureDiscoveryView animations by reading the view's animateMode when each animation
 * ends. An expand is followed by the idle animation, and accept or dismiss detaches the view. Idle
 * restarts animatorSet after a start delay, so the idle pulse repeats until the mode changes.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animation listener that advances the FeatureDiscoveryView according to its current animate mode.
 */
public final class FeatureDiscoveryAnimationListener extends AnimatorListenerAdapter {


    @Override
    public void onAnimationEnd(Animator animation) {
        switch (view.animateMode)
        {
            case EXPAND:
                view.animateIdle();
                break;
            case ACCEPT:
            case DISMISS:
                view.detach();
                break;
            case IDLE:
                // Set a slight delay between idle animations
                view.idleAnimator.setStartDelay(IDLE_ANIMATION_DELAY);
                view.animatorSet.start();
                break;
        }
    }

    public final FeatureDiscoveryView view;

    public FeatureDiscoveryAnimationListener(FeatureDiscoveryView view)
    {
        this.view = view;
    }

    // 200 millis
    private static final long IDLE_ANIMATION_DELAY = 200;
}
