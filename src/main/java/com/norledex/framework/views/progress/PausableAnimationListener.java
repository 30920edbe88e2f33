/*
 * Links a bar's scale animation to its row. When a bar starts, its advancer's index becomes the
 * row's current partition, and the bar pauses at once in accessibility mode. When the animation
 * ends, the advancer moves the row on, so removing this listener before a cancel stops any
 * advancement.
 */
package com.norledex.framework.views.progress;

import android.view.View;
import android.view.animation.Animation;

import com.norledex.framework.R;

public final class PausableAnimationListener implements Animation.AnimationListener {

    public final PausableProgressBar bar;

    public PausableAnimationListener(PausableProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        bar.foregroundView.setVisibility(View.VISIBLE);
        bar.foregroundView.setBackgroundResource(R.color.pausable_progress_bar_primary);
        if (bar.partitionCallback != null) {
            // This is the only place in the shown code that moves currentPartition forward; the
            // advancer's forward branch starts the next bar but relies on this callback to record
            // it.
            bar.partitionCallback.partitions.currentPartition = bar.partitionCallback.index;
            if (bar.partitionCallback.partitions.accessibilityModeEnabled) {
                // In accessibility mode the partition starts paused.
                bar.partitionCallback.partitions.pausePartition();
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // With no advancer, as for bars never given a duration, the bar just stays full.
        if (bar.partitionCallback != null) {
            bar.partitionCallback.advancePartition();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
