/*
 * A scale animation that can be frozen. While paused, every frame moves the start time forward so
 * that the elapsed time stays fixed. When paused is cleared, the animation resumes from the same
 * point.
 */
package com.norledex.framework.views.progress;

import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

public final class PausableScaleAnimation extends ScaleAnimation {

    public boolean paused;
    public long elapsedTime;

    public PausableScaleAnimation(float fromX, float toX, float fromY, float toY, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        super(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        // elapsedTime of 0 means no freeze point has been captured yet. For example, a start of
        // 1000 and a pause seen at 1600 store 600, and at 2000 the start becomes 1400, so progress
        // stays at 600 ms.
        if (paused && elapsedTime == 0L) {
            elapsedTime = currentTime - getStartTime();
        }
        if (paused) {
            setStartTime(currentTime - elapsedTime);
        }
        return super.getTransformation(currentTime, outTransformation, scale);
    }
}
