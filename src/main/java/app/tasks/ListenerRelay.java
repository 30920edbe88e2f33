/*
 * Adapts a single Play services task listener, or a success continuation plus an outcome handler,
 * to the TaskCallback contract. deliver() checks whether the finished task's state is one the
 * wrapped listener cares about. Unless cancel() has already cleared the listener, it then posts a
 * runnable to the executor, tagged with a code for the listener kind. cancel() clears the listener
 * under lock so later deliveries stop early; the continuation form rejects cancel. In the
 * continuation form the relay also acts as success, failure and cancel listener, forwarding each
 * outcome to the handler kept in listener.
 */
package app.tasks;

import app.replacecard.ListenerRunnable;
import app.timing.TaskRunner;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Relays task completion to a listener, according to the nature of the listener.
 *
 * <p>The following listener types are handled:</p>
 *
 * <ul>
 *     <li>{@link OnCanceledListener}</li>
 *     <li>{@link OnCompleteListener}</li>
 *     <li>{@link OnFailureListener}</li>
 *     <li>{@link OnSuccessListener}</li>
 * </ul>
 */
public final class ListenerRelay implements TaskCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {

    /**
     * Values for mode; each constructor fixes exactly one of them.
     */
    private static final int ON_CANCELED = 0;
    private static final int ON_COMPLETE = 1;
    private static final int ON_FAILURE = 2;
    private static final int ON_SUCCESS = 3;
    private static final int SUCCESS_CONTINUATION = 4;

    public final int mode;
    public final Executor executor;
    /** Lock guarding the listener, or the SuccessContinuation in SUCCESS_CONTINUATION mode. */
    public final Object lock;

    /**
     * Not final, because cancel() sets it to null; in continuation mode it holds the
     * TaskOutcomeHandler.
     */
    public Object listener;

    public ListenerRelay(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
        this.mode = ON_CANCELED;
        this.lock = new Object();
    }

    public ListenerRelay(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
        this.mode = ON_COMPLETE;
        this.lock = new Object();
    }

    public ListenerRelay(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
        this.mode = ON_FAILURE;
        this.lock = new Object();
    }

    public ListenerRelay(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
        this.mode = ON_SUCCESS;
        this.lock = new Object();
    }

    /**
     * Here the continuation object itself serves as the lock and the handler takes the listener
     * slot, so no separate lock object is allocated.
     */
    public ListenerRelay(Executor executor, SuccessContinuation successContinuation, TaskOutcomeHandler handler) {
        this.mode = SUCCESS_CONTINUATION;
        this.executor = executor;
        this.lock = successContinuation;
        this.listener = handler;
    }

    @Override
    public final void cancel() {
        switch (mode) {
            case ON_CANCELED:
                synchronized (lock) {
                    listener = null;
                }
                break;
            case ON_COMPLETE:
                synchronized (lock) {
                    listener = null;
                }
                break;
            case ON_FAILURE:
                synchronized (lock) {
                    listener = null;
                }
                break;
            case ON_SUCCESS:
                synchronized (lock) {
                    listener = null;
                }
                break;
            // A continuation relay cannot be detached, so cancel() throws in that mode.
            case SUCCESS_CONTINUATION: default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void deliver(Task task) {
        switch (mode) {
            case ON_CANCELED:
                if (task.isCanceled()) {
                    synchronized (lock) {
                        // A null listener means cancel() already ran, so the task is dropped
                        // without touching the executor.
                        if (listener == null) {
                            return;
                        }
                    }
                    // Only a canceled task reaches an OnCanceledListener; this path posts a
                    // ListenerRunnable with code 1, while the other listener kinds use TaskRunner.
                    executor.execute(new ListenerRunnable(this, 1));
                }
                break;
            case ON_COMPLETE:
                synchronized (lock) {
                    if (listener == null) {
                        return;
                    }
                }
                // A completion listener gets every outcome, so unlike the other modes there is no
                // state test before posting code 3.
                TaskRunner runner = new TaskRunner(3, this, task);
                executor.execute(runner);
                break;
            case ON_FAILURE:
                // Failure means neither successful nor canceled, so a canceled task never reaches
                // an OnFailureListener.
                if (!task.isSuccessful() && !task.isCanceled()) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    TaskRunner runner2 = new TaskRunner(4, this, task);
                    executor.execute(runner2);
                }
                break;
            case ON_SUCCESS:
                if (task.isSuccessful()) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    TaskRunner runner3 = new TaskRunner(5, this, task);
                    executor.execute(runner3);
                }
                break;
            case SUCCESS_CONTINUATION: default:
                // Posts code 6 for every outcome without a null check, since cancel() never clears
                // the handler in this mode.
                TaskRunner runner4 = new TaskRunner(6, this, task);
                executor.execute(runner4);
                break;
        }
    }

    /**
     * These three callbacks cast listener to TaskOutcomeHandler, so they apply to the continuation
     * form, where the handler is stored in that field.
     */
    @Override
    public void onCanceled() {
        ((TaskOutcomeHandler) listener).setCanceled();
    }

    @Override
    public void onFailure(Exception exception) {
        ((TaskOutcomeHandler) listener).setException(exception);
    }

    @Override
    public void onSuccess(Object result) {
        ((TaskOutcomeHandler) listener).setResult(result);
    }
}
