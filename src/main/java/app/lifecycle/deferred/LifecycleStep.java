package app.lifecycle.deferred;

/**
 * A deferred call on the lifecycle delegate of a DeferredLifecycleHelper.
 */

public interface LifecycleStep {
    /**
     * Stage number of this step, from 0 for inflate up to 5 for resume.
     */
    int getStage();

    /**
     * Forwards this step to the helper's lifecycle delegate.
     */
    void run();
}
