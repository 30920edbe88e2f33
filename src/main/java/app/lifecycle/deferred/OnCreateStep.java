/*
 * Captures a saved-state Bundle so onCreate can be replayed later on helper.a with that same
 * Bundle.
 */
package app.lifecycle.deferred;

import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class OnCreateStep implements LifecycleStep {
    public final DeferredLifecycleHelper helper;
    public final Bundle savedInstanceState;

    public OnCreateStep(DeferredLifecycleHelper onCreateStepWrapper, Bundle savedInstanceState) {
        this.helper = onCreateStepWrapper;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final int getStage() {
        // 1 ranks this step after inflate at 0 and before create view at 2.
        return 1;
    }

    @Override
    public final void run() {
        helper.a.onCreate(this.savedInstanceState);
    }
}
