/*
 * A single segment inflated from a layout with foreground, background and max views. startProgress
 * builds a new pausable scale animation each time, which stretches the foreground from the left
 * edge over durationMillis. setActive lets the row skip past this bar or leave it backwards: it
 * cancels the animation without its listener and calls the advancer directly, so the move happens
 * once.
 */
package com.norledex.framework.views.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.R;

/**
 * PausableProgressBar is a progress bar backed by a pausable scale animation
 * that scales the foreground view horizontally up to its full width.
 */
@SuppressWarnings("WeakerAccess")
final class PausableProgressBar extends FrameLayout {

    public final View foregroundView;
    public final View backgroundView;
    public final View maxView;
    /**
     * Default used when the row never assigns a duration.
     */
    public long durationMillis = 2000;
    public PausableScaleAnimation progressAnimation;
    /**
     * Set by the row together with durationMillis. Until then, neither the animation's end nor
     * setActive moves the row on.
     */
    public PartitionAdvancer partitionCallback;

    public boolean accessibilityMode;

    public PausableProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PausableProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.pausable_progress, this);
        foregroundView = findViewById(R.id.foreground_progress);
        backgroundView = findViewById(R.id.background_progress);
        maxView = findViewById(R.id.max_progress);
    }

    /**
     * Advancement here depends on an animation having been started. If progressAnimation is null,
     * only the max view changes.
     */
    public final void setActive(boolean active) {
        if (active) {
            maxView.setBackgroundResource(R.color.pausable_progress_bar_max_active);
        }
        maxView.setVisibility(active ? View.VISIBLE : View.GONE);
        if (progressAnimation != null) {
            progressAnimation.setAnimationListener(null);
            progressAnimation.cancel();
            if (partitionCallback != null) {
                partitionCallback.advancePartition();
            }
        }
        //In accessibilityMode, we display the progress bar as gray when moving back from it.
        if(!active && accessibilityMode) {
            //make foreground ProgressView appear grey in color
            foregroundView.setBackgroundResource(R.color.pausable_progress_bar_gray_scale);

            //make background ProgressView disappear
            backgroundView.setVisibility(View.INVISIBLE);
        }
    }

    public final void startProgress() {
        maxView.setVisibility(View.GONE);
        // In accessibility mode fromX is 1, so the bar shows full width from the start and the row
        // pauses it there. Otherwise it grows from 0. An ABSOLUTE X pivot of 0 anchors the growth
        // at the left edge.
        progressAnimation = new PausableScaleAnimation(accessibilityMode ? 1 : 0, 1, 1, 1,
                Animation.ABSOLUTE,
                0,
                Animation.RELATIVE_TO_SELF,
                0);
        progressAnimation.setDuration(durationMillis);
        progressAnimation.setInterpolator(new LinearInterpolator());
        progressAnimation.setAnimationListener(new PausableAnimationListener(this));
        // Without fill-after the foreground would snap back to its unscaled state when the
        // animation ends.
        progressAnimation.setFillAfter(true);
        foregroundView.startAnimation(progressAnimation);
    }

}
