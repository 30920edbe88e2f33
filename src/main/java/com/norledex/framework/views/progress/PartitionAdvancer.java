/*
 * Moves a PartitionedProgressView on to its next or previous bar once the running bar's animation
 * ends or is cancelled through setActive. It reads the view's movingBackward flag to choose a
 * direction, notifies the view's listener, starts the chosen bar and then clears the matching flag
 * so new moves are accepted. The index field holds this bar's position, which
 * PausableAnimationListener copies into currentPartition when the bar starts.
 */
package com.norledex.framework.views.progress;

import android.view.View;

import com.norledex.framework.R;

public final class PartitionAdvancer {

    public final PartitionedProgressView partitions;
    public final int index;

    public PartitionAdvancer(PartitionedProgressView partitions, int index) {
        this.partitions = partitions;
        this.index = index;
    }

    public final void advancePartition() {
        if (partitions.movingBackward) {
            if (partitions.partitionsListener != null) {
                partitions.partitionsListener.onPreviousPartition();
            }
            // When the current bar is the first one this is -1, and the else branch restarts the
            // current bar in place.
            final int previousPartitionIndex = partitions.currentPartition - 1;
            if (previousPartitionIndex >= 0) {
                final PausableProgressBar partition = partitions.partitionBars.get(previousPartitionIndex);
                partition.maxView.setBackgroundResource(R.color.pausable_progress_bar_secondary);
                partition.maxView.setVisibility(View.VISIBLE);
                // The listener is removed before cancelling. Otherwise the cancel would report an
                // animation end, which would call advancePartition again.
                if (partition.progressAnimation != null) {
                    partition.progressAnimation.setAnimationListener(null);
                    partition.progressAnimation.cancel();
                }
                // The pre-decrement moves currentPartition back before the earlier bar restarts.
                // startProgress then hides that bar's max view again.
                partitions.partitionBars.get(--partitions.currentPartition).startProgress();
            } else {
                // don't update position if we are at the first partition to show
                partitions.partitionBars.get(partitions.currentPartition).startProgress();
            }
            // Clearing the flag reopens goToNextPartition and goToPreviousPartition.
            partitions.movingBackward = false;
        } else {
            final int nextPartitionIndex = partitions.currentPartition + 1;
            // With 3 bars and the current bar at 2, next is 3, which is greater than 2, so the row
            // is marked completed and no bar starts.
            if (nextPartitionIndex <= partitions.partitionBars.size() - 1) {
                if (partitions.partitionsListener != null) {
                    partitions.partitionsListener.onNextPartition();
                }
                partitions.partitionBars.get(nextPartitionIndex).startProgress();
            } else {
                partitions.completed = true;
                if (partitions.partitionsListener != null) {
                    partitions.partitionsListener.onCompleteOfPartitions();
                }
            }
            partitions.movingForward = false;
        }
    }
}
