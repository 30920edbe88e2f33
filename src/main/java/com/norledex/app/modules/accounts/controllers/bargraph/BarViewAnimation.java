/*
 * An animation that, on each frame, stores the interpolated progress in the BarView and
 * invalidates it, so onDraw grows the bar.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class BarViewAnimation extends Animation {
    public final BarView barView;

    public BarViewAnimation(BarView barView) {
        this.barView = barView;
    }

    @Override
    public final void applyTransformation(float progress, Transformation transformation) {
        barView.animationProgress = progress;
        barView.invalidate();
    }
}
