/*
 * Flips between two views by playing paired flip animators loaded from resources. Each call
 * reloads all four animator sets and stores them in the public fields. It then combines them into
 * two sets that each move firstView and secondView at the same time, and starts one of the two
 * sets.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import com.norledex.app.R;

public class MessageCentreViewAnimator {

    public AnimatorSet leftInAnimator;
    public AnimatorSet rightOutAnimator;
    public AnimatorSet leftOutAnimator;
    public AnimatorSet rightInAnimator;

    public void performViewAnimation(Context appContext,
                                     View firstView,
                                     View secondView,
                                     boolean isBackToInitialPosition) {

        // Loaded again on every call, so each run uses fresh animators and the fields always hold
        // the latest ones.
        leftInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(appContext, R.animator.item_flip_left_in_animation);
        rightOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(appContext, R.animator.item_flip_right_out_animation);
        leftOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(appContext, R.animator.item_flip_left_out_animation);
        rightInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(appContext, R.animator.item_flip_right_in_animation);

        AnimatorSet leftIn = new AnimatorSet();
        AnimatorSet rightIn = new AnimatorSet();

        leftInAnimator.setTarget(firstView);
        rightOutAnimator.setTarget(secondView);
        // Going back: firstView flips in from the left while secondView flips out to the right.
        leftIn.playTogether(leftInAnimator, rightOutAnimator);

        leftOutAnimator.setTarget(firstView);
        rightInAnimator.setTarget(secondView);
        // Going forward: secondView flips in from the right while firstView flips out to the left.
        rightIn.playTogether(rightInAnimator, leftOutAnimator);

        // true plays the left-in set and false plays the right-in set. Exactly one of the two sets
        // starts on each call.
        if (isBackToInitialPosition) {
            leftIn.start();
        } else {
            rightIn.start();
        }
    }

}
