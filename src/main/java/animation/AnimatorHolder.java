package animation;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.norledex.framework.ui.views.LoadingAnimationView;

import app.tasks2.TaskRunnable;

/**
 * Callback of LoadingAnimationView's loading animation: each time it ends, it starts again on the
 * view's next pass (TaskRunnable type 2), so the animation loops.
 */
public final class AnimatorHolder extends Animatable2Compat.AnimationCallback {
    public final LoadingAnimationView loadingView;
    public final Animatable2Compat animator;

    public AnimatorHolder(LoadingAnimationView loadingView, Animatable2Compat animator) {
        this.loadingView = loadingView;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        loadingView.post(new TaskRunnable(this, 2));
    }
}
