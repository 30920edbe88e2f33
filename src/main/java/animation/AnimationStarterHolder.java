package animation;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.norledex.framework.ui.views.LoadingAnimationView;

import app.tasks2.TaskRunnable;

/**
 * Callback of LoadingAnimationView's finishing animation: when it ends, the finished animation
 * plays on the view's next pass (TaskRunnable type 3).
 */
public final class AnimationStarterHolder extends Animatable2Compat.AnimationCallback {
    public final LoadingAnimationView loadingView;

    public AnimationStarterHolder(LoadingAnimationView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        loadingView.post(new TaskRunnable(this, 3));
    }
}
