/*
 * Listens to a group of tasks and completes a handler once all of them have reported. Each
 * callback counts its outcome under lock and then checks the total. The final outcome is a failure
 * if any task failed, otherwise a cancellation if any task was canceled, otherwise success with a
 * null result.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

/**
 * Simple helper class for counting up successes, failures and cancellations from a
 * group of tasks.
 */
public final class TaskCompletionCounter implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    public final Object lock = new Object();
    public final int expectedCount;
    public final TaskOutcomeHandler handler;

    public int successCount;
    public int failureCount;
    /**
     * Keeps only the most recent failure, which becomes the cause of the ExecutionException.
     */
    public Exception exception;
    public int cancelCount;
    public boolean cancelled;

    public TaskCompletionCounter(int expectedCount, TaskOutcomeHandler handler) {
        this.expectedCount = expectedCount;
        this.handler = handler;
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelCount++;
            cancelled = true;
            checkComplete();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized (lock) {
            failureCount++;
            exception = e;
            checkComplete();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (lock) {
            successCount++;
            checkComplete();
        }
    }

    /**
     * Called with lock held. Example: with expectedCount 3, one success, one failure and one
     * cancel sum to 3, so the handler gets "1 out of 3 underlying tasks failed". The equality test
     * fires once, and with expectedCount 0 it never fires.
     */
    public final void checkComplete() {
        if (successCount + failureCount + cancelCount == expectedCount) {
            if (exception != null) {
                handler.setException(new ExecutionException(
                    this.failureCount + " out of " + this.expectedCount + " underlying tasks failed",
                    exception));
            }
            else if (cancelled) {
                handler.setCanceled();
            }
            else {
                handler.setResult(null);
            }
        }
    }
}
