/*
 * Static helpers that, when needsSupport is true, keep a description view hidden until a reveal
 * animation ends. When the flag is false, both methods do nothing.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public class FeatureDiscoverySupport {

    /**
     * Global switch read on every call. It must be set before the setup and animation helpers run
     * to take effect.
     */
    public static boolean needsSupport = false;

    /**
     * Call this before the reveal animation starts, so the view stays invisible until the listener
     * below shows it.
     */
    public static void descriptionHolderSetup(final View descriptionHolder) {
        if(needsSupport) {
            descriptionHolder.setVisibility(View.INVISIBLE);
        }
    }

    public static void descriptionHolderRevealAnimationEnd(final ValueAnimator valueAnimator,
                                                           final View descriptionHolder) {
        if(needsSupport) {
            // The listener is added to the given animator and shows the view once, when that
            // animation ends.
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    descriptionHolder.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
