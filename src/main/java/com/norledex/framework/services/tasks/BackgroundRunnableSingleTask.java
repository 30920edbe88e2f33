package com.norledex.framework.services.tasks;

/**
 * An implementation of [BackgroundTask] that is used to run a single Runnable in the background.
 *
 */
public class BackgroundRunnableSingleTask extends BackgroundTask {
    public final BackgroundRunnable runnable;

    /**
     * The wrapped runnable receives its request only through setRequest below, so it must be set
     * on this task before it runs.
     */
    public BackgroundRunnableSingleTask(BackgroundRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doInBackground(Void... voids) {
        runnable.run();
    }

    @Override
    public void setRequest(Request request) {
        super.setRequest(request);
        // Keeps the task and its runnable pointing at the same request, so responses the runnable
        // adds are the ones the task reports.
        runnable.setRequest(request);
    }
}
