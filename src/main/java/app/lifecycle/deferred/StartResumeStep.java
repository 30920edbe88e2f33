/*
 * One class serves two deferred calls: the step value chosen at construction decides both the call
 * run makes and the stage getStage reports.
 */
package app.lifecycle.deferred;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class StartResumeStep implements LifecycleStep {
    public final int step;
    public final DeferredLifecycleHelper helper;

    public StartResumeStep(
            DeferredLifecycleHelper onCreateStepWrapper,
            int step
    ) {
        this.step = step;
        this.helper = onCreateStepWrapper;
    }

    @Override
    public final int getStage() {
        // Only 0 means start, with stage 4; any other value, such as 1 or -3, means resume with
        // stage 5.
        switch (step) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                helper.a.onStart();
                return;
            default:
                helper.a.onResume();
        }
    }
}
