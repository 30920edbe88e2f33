package animation;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.norledex.framework.ui.views.LoadingAnimationView;

import app.tasks2.TaskRunnable;

/**
 * Callback of LoadingAnimationView's pre-loading animation: when it ends, the loading animation
 * starts on the view's next pass (TaskRunnable type 1).
 */
public final class LoadingAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final LoadingAnimationView loadingView;

    public LoadingAnimationCallback(LoadingAnimationView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        loadingView.post(new TaskRunnable(this, 1));
    }
}
