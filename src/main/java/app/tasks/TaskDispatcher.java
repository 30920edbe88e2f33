/*
 * Bridges a finished task to a TaskRunner on the given executor and passes outcomes on to a
 * handler. deliver() posts a runner built from this dispatcher and the task, with code 1 in mode 0
 * and code 2 in any other mode. The success, failure and cancel callbacks forward directly to the
 * handler's setters. cancel() always throws UnsupportedOperationException, so a dispatcher cannot
 * be detached once queued.
 */
package app.tasks;

import app.timing.TaskRunner;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Hands a completed task to a runner on the given executor and relays success,
 * failure or cancellation to a handler.
 */
public final class TaskDispatcher implements TaskCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {

    /**
     * Only 0 is treated specially; every other value behaves the same.
     */
    public final int mode;
    public final Executor executor;
    public final Continuation continuation;
    public final TaskOutcomeHandler handler;

    public TaskDispatcher(Executor executor, Continuation continuation, TaskOutcomeHandler handler, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.continuation = continuation;
        this.handler = handler;
    }

    @Override
    public final void cancel() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void deliver(Task task) {
        // Posting is unconditional: no outcome is filtered here, whatever state the task ended in.
        switch (mode) {
            case 0:
                TaskRunner runner = new TaskRunner(1, this, task);
                executor.execute(runner);
                break;
            default:
                TaskRunner runner2 = new TaskRunner(2, this, task);
                executor.execute(runner2);
        }
    }

    @Override
    public void onSuccess(Object result) {
        handler.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        handler.setException(e);
    }

    @Override
    public void onCanceled() {
        handler.setCanceled();
    }
}
