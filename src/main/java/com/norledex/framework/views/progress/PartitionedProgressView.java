/*
 * Lays out a horizontal row of PausableProgressBar segments of equal weight, separated by 20-pixel
 * spacers, and steps through them one at a time. startPartitions starts a bar, and that bar's
 * animation listener records which index is current. When the animation ends, or setActive cancels
 * it, the bar's PartitionAdvancer starts the next or previous bar and notifies the
 * PartitionsListener. The movingForward, movingBackward and completed flags block overlapping
 * moves until the advancer clears them. rebuildPartitions creates fresh bars with no durations or
 * callbacks, so setPartitionCountWithDurations or setPartitionDuration must run after any rebuild
 * for advancement to happen.
 */
package com.norledex.framework.views.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.R;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class PartitionedProgressView extends LinearLayout {

    public final ArrayList<PausableProgressBar> partitionBars = new ArrayList<>();

    /**
     * A single LayoutParams instance is shared by every bar: zero width with weight 1 splits the
     * row evenly.
     */
    public final LinearLayout.LayoutParams partitionLayoutParams =
            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    public final LinearLayout.LayoutParams spacerLayoutParams =
            new LinearLayout.LayoutParams(20, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Stays -1 only until readAttributes runs in the constructor. When the attribute is absent it
     * becomes 0, giving an empty row.
     */
    public int partitionCount = -1;
    /**
     * -1 means no bar has started yet. The pause, resume and move methods then do nothing.
     */
    public int currentPartition = -1;
    public boolean movingForward;
    public boolean movingBackward;
    public boolean completed;
    public PartitionsListener partitionsListener;
    public boolean accessibilityModeEnabled;

    public PartitionedProgressView(Context context) {
        this(context, null);
    }

    public PartitionedProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public PartitionedProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public PartitionedProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    /**
     * Old bars and their animations are simply dropped, and currentPartition and completed are not
     * reset here.
     */
    public final void rebuildPartitions() {
        partitionBars.clear();
        removeAllViews();
        for (int i = 0; i < partitionCount; i++) {
            PausableProgressBar progressBar = new PausableProgressBar(getContext(), null);
            progressBar.setLayoutParams(partitionLayoutParams);
            progressBar.accessibilityMode = accessibilityModeEnabled;
            partitionBars.add(progressBar);
            addView(progressBar);
            // Spacers go only between bars, so 3 bars give 5 child views.
            if (i + 1 < partitionCount) {
                View spacer = new View(getContext());
                spacer.setLayoutParams(spacerLayoutParams);
                addView(spacer);
            }
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PartitionedProgressView);
        partitionCount = typedArray.getInt(R.styleable.PartitionedProgressView_progressCount, 0);
        typedArray.recycle();
        rebuildPartitions();
    }

    /**
     * Listeners are cleared before cancelling so that no advancement or listener call fires. The
     * bars themselves stay in the layout.
     */
    public void destroy() {
        for (PausableProgressBar progressBar : partitionBars) {
            if (progressBar.progressAnimation != null) {
                progressBar.progressAnimation.setAnimationListener(null);
                progressBar.progressAnimation.cancel();
                progressBar.progressAnimation = null;
            }
        }
    }

    /**
     * Skips ahead: setActive(true) fills the current bar, cancels its animation and calls the
     * advancer, which takes the forward branch because movingBackward is false.
     */
    public void goToNextPartition() {
        if (movingForward || movingBackward || completed) {
            return;
        }

        // cancel any ongoing partition animation
        if (currentPartition >= 0) {
            final PausableProgressBar partition = partitionBars.get(currentPartition);
            movingForward = true;
            partition.setActive(true);
        }
    }

    /**
     * Goes back: setActive(false) cancels the current bar and calls the advancer, which restarts
     * the previous bar, or the same bar when it is the first.
     */
    public void goToPreviousPartition() {
        if (movingForward || movingBackward || completed) {
            return;
        }

        if (currentPartition >= 0) {
            final PausableProgressBar partition = partitionBars.get(currentPartition);
            movingBackward = true;
            partition.setActive(false);
        }
    }

    /**
     * Zeroing elapsedTime makes the animation capture a fresh freeze point on its next frame. The
     * paused check stops a second pause from moving that point.
     */
    public void pausePartition() {
        if (currentPartition >= 0) {
            PausableProgressBar partition = partitionBars.get(currentPartition);
            if (partition.progressAnimation != null && !partition.progressAnimation.paused) {
                partition.progressAnimation.elapsedTime = 0L;
                partition.progressAnimation.paused = true;
            }
        }
    }

    /**
     * The animation's start time has been shifted forward on every paused frame, so progress
     * continues from where it stopped.
     */
    public void resumePartition() {
        if (currentPartition >= 0) {
            PausableProgressBar partition = partitionBars.get(currentPartition);
            if (partition.progressAnimation != null) {
                partition.progressAnimation.paused = false;
            }
        }
    }

    /**
     * Sets if accessibility mode is enabled or not.
     */
    public void setAccessibilityModeEnabled(boolean accessibilityModeEnabled) {
        // Bars copy this value only in rebuildPartitions, so it reaches existing bars only after
        // setPartitionCount or setPartitionCountWithDurations.
        this.accessibilityModeEnabled = accessibilityModeEnabled;
    }

    /**
     * Only bars that already exist are recoloured, and bars created by a later rebuild use their
     * layout defaults.
     */
    public void setBackgroundProgressViewColors(final @ColorRes int resId) {
        for (PausableProgressBar partition: partitionBars) {
            if(partition.backgroundView != null) {
                partition.backgroundView.setBackgroundResource(resId);
            }
        }
    }

    public void setForegroundProgressViewColors(final @ColorRes int resId) {
        for (PausableProgressBar partition: partitionBars) {
            if(partition.foregroundView != null) {
                partition.foregroundView.setBackgroundResource(resId);
            }
        }
    }

    public void setPartitionCount(int partitionCount) {
        this.partitionCount = partitionCount;
        rebuildPartitions();
    }

    /**
     * The array length sets the count: for example [3000, 5000] builds 2 bars lasting 3 and 5
     * seconds, each with an advancer that knows its index.
     */
    public void setPartitionCountWithDurations(@NonNull long[] durations) {
        partitionCount = durations.length;
        rebuildPartitions();
        for (int i = 0; i < partitionBars.size(); i++) {
            partitionBars.get(i).durationMillis = durations[i];
            partitionBars.get(i).partitionCallback = new PartitionAdvancer(this, i);
        }
    }

    /**
     * Keeps the current bar count and gives every bar the same duration and its own advancer.
     */
    public void setPartitionDuration(long duration) {
        for (int i = 0; i < partitionBars.size(); i++) {
            partitionBars.get(i).durationMillis = duration;
            partitionBars.get(i).partitionCallback = new PartitionAdvancer(PartitionedProgressView.this, i);
        }
    }

    public void setPartitionsListener(PartitionsListener partitionsListener) {
        this.partitionsListener = partitionsListener;
    }

    /**
     * With zero bars, get(0) throws IndexOutOfBoundsException.
     */
    public void startPartitions() {
        PausableProgressBar partition = partitionBars.get(0);
        partition.startProgress();
    }

    /**
     * For example, an index of 2 with 4 bars marks bars 0 and 1 as full without notifying
     * anything, then starts bar 2. An index at or past the size only marks every bar.
     */
    public void startPartitions(int index) {
        int i = 0;
        while (i < index && i < partitionBars.size()) {
            final PausableProgressBar partition = partitionBars.get(i);
            // mark the partition as fully shown without notifying the callback
            partition.maxView.setBackgroundResource(R.color.pausable_progress_bar_max_active);
            partition.maxView.setVisibility(View.VISIBLE);
            if (partition.progressAnimation != null) {
                partition.progressAnimation.setAnimationListener(null);
                partition.progressAnimation.cancel();
            }
            i++;
        }
        if (index < partitionBars.size()) {
            final PausableProgressBar partition = partitionBars.get(index);
            partition.startProgress();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public interface PartitionsListener {
        /**
         * Called once a forward move passes the last bar, after completed has been set.
         */
        void onCompleteOfPartitions();

        /* Called when advancing way from showing the tile at the current partition index. */
        void onPreviousPartition();

        /* Called when advancing way from showing the tile at the current partition index. */
        void onNextPartition();

    }
}
