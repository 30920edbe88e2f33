/*
 * Holds what is needed to build a view later: run asks helper.a.onCreateView for a view using the
 * stored inflater, container and arguments, and places it in the stored frame at stage 2.
 */
package app.lifecycle.deferred;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class OnCreateViewStep implements LifecycleStep {
    public final LayoutInflater inflater;
    public final ViewGroup container;
    public final Bundle arguments;
    public final FrameLayout frame;
    public final DeferredLifecycleHelper helper;

    public OnCreateViewStep(
            DeferredLifecycleHelper onCreateViewStepWrapper,
            FrameLayout frameLayout,
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle
    ) {
        this.helper = onCreateViewStepWrapper;
        this.frame = frameLayout;
        this.inflater = layoutInflater;
        this.container = viewGroup;
        this.arguments = bundle;
    }

    @Override
    public final int getStage() {
        return 2;
    }

    @Override
    public final void run() {
        // Clearing first leaves the frame holding only the newest view, so replaying this step
        // does not stack a second view beside an earlier one.
        this.frame.removeAllViews();
        View view = helper.a.onCreateView(this.inflater, this.container, this.arguments);
        this.frame.addView(view);
    }
}
