/*
 * Stores the activity and two Bundles so onInflate can be forwarded to helper.a when run is
 * called, reporting stage 0, the lowest of the steps in this package.
 */
package app.lifecycle.deferred;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class OnInflateStep implements LifecycleStep {
    public final Activity activity;
    public final Bundle attrs;
    public final Bundle savedInstanceState;
    public final DeferredLifecycleHelper helper;

    public OnInflateStep(
            DeferredLifecycleHelper onInflateStepWrapper,
            Activity activity, Bundle attrs,
            Bundle savedInstanceState
    ) {
        this.helper = onInflateStepWrapper;
        this.activity = activity;
        this.attrs = attrs;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final int getStage() {
        // 0 places inflation ahead of create at 1 and create view at 2.
        return 0;
    }

    @Override
    public final void run() {
        helper.a.onInflate(this.activity, this.attrs, this.savedInstanceState);
    }
}
