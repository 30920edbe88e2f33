/*
 * Runs one of several small jobs, picked by mode, on whatever thread executes it. Modes 1, 2 and 6
 * apply a continuation to a finished Play services Task and pass the outcome, or a nested task's
 * outcome, to a dispatcher or relay. Modes 3 to 5 hand a task to a listener under the relay's
 * lock, and mode 7 runs a Callable into an outcome handler. The other modes cancel a scheduled
 * future, complete a request observer, fill WorkManager futures, drop an input's focus, set a
 * content description, remove a fragment or call the monitor. The fields are cast only inside run,
 * so a wrong pairing fails there with ClassCastException.
 */
package app.timing;

import app.tasks.TaskDispatcher;
import app.tasks.ListenerRelay;
import app.tasks.TaskOutcomeHandler;

import focus.FocusState;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.services.BaseInitiatorFragment;
import com.norledex.framework.services.interfaces.RequestInitiator;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.tools.BasePanelStateManipulator;
import com.lormeto.cyfsecurity.CYFMonitor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import bolts.TaskCompletionSource;
import java.util.concurrent.ScheduledFuture;
import androidx.work.Worker;
import androidx.work.impl.utils.PreferenceUtils;
import androidx.work.impl.utils.futures.SettableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * One Runnable whose behaviour is chosen by mode; owner and argument are cast to different types
 * in each case, so a mode must always be paired with the matching objects. The optimizer had
 * merged the libraries' own runnables (WorkManager, coroutines, RecyclerView, Adobe Assurance,
 * Material) in as further modes; those that name library internals under the optimizer's names
 * (absent from the jars, and created by no caller of this project) are left out.
 */
public final class TaskRunner implements Runnable {
    /**
     * Modes with no case below, such as 8 to 14 or 20 to 23, make run return without doing
     * anything.
     */
    public final int mode;
    /**
     * Not final, unlike the other two fields, so it can be replaced after construction and before
     * run.
     */
    public Object argument;
    public final Object owner;

    public TaskRunner(int mode, Object owner, Object argument) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Same result as the other constructor with the first two parameters swapped; the boolean is
     * never read and only gives this overload its own signature.
     */
    public TaskRunner(Object argument, int mode, Object owner, boolean ignored) {
        this.mode = mode;
        this.argument = argument;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The switch has no default branch, so an unmatched mode is a silent no-op.
        switch (this.mode) {
            case 1:
                Task task = (Task) this.argument;
                // A cancelled antecedent cancels the handler without calling the continuation at
                // all.
                if (task.isCanceled()) {
                    ((TaskDispatcher) this.owner).handler.setCanceled();
                } else {
                    Object result;
                    try {
                        result = ((TaskDispatcher) this.owner).continuation.then(task);
                    } catch (RuntimeExecutionException e) {
                        // Unwraps the task's wrapped failure so the handler sees the original
                        // exception; a cause that is an Error is not an Exception, so the wrapper
                        // itself is stored instead.
                        if (e.getCause() instanceof Exception) {
                            ((TaskDispatcher) this.owner).handler.setException((Exception) e.getCause());
                        } else {
                            ((TaskDispatcher) this.owner).handler.setException(e);
                        }
                        // Returning here keeps setResult from running after setException.
                        return;
                    } catch (Exception e) {
                        ((TaskDispatcher) this.owner).handler.setException(e);
                        return;
                    }
                    ((TaskDispatcher) this.owner).handler.setResult(result);
                }
                return;
            case 2:
                Task continuationTask;
                try {
                    // Unlike mode 1, there is no cancellation check first; the continuation itself
                    // receives the task and returns the next task to wait on.
                    continuationTask = (Task) ((TaskDispatcher) this.owner).continuation.then((Task) this.argument);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((TaskDispatcher) this.owner).handler.setException((Exception) e.getCause());
                    } else {
                        ((TaskDispatcher) this.owner).handler.setException(e);
                    }
                    return;
                } catch (Exception e) {
                    ((TaskDispatcher) this.owner).handler.setException(e);
                    return;
                }
                // A null task cannot be listened to, so it is reported as a failure rather than
                // leaving the owner waiting forever.
                if (continuationTask == null) {
                    ((TaskDispatcher) this.owner).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // Listeners run directly on the completing thread, and the owner gets the
                    // nested task's success, failure or cancellation.
                    Executor executor = Runnable::run;
                    continuationTask.addOnSuccessListener(executor, (TaskDispatcher) this.owner);
                    continuationTask.addOnFailureListener(executor, (TaskDispatcher) this.owner);
                    continuationTask.addOnCanceledListener(executor, (TaskDispatcher) this.owner);
                }
                return;
            case 3:
                // The lock keeps the listener from being swapped or cleared while it is being
                // called; a null listener means nothing is delivered.
                synchronized (((ListenerRelay) this.owner).lock) {
                    OnCompleteListener onCompleteListener = (OnCompleteListener) ((ListenerRelay) this.owner).listener;
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete((Task) this.argument);
                    }
                }
                return;
            case 4:
                synchronized (((ListenerRelay) this.owner).lock) {
                    OnFailureListener onFailureListener = (OnFailureListener) ((ListenerRelay) this.owner).listener;
                    if (onFailureListener != null) {
                        // checkNotNull throws NullPointerException if the task has no exception,
                        // so this mode expects a task that failed.
                        onFailureListener.onFailure(Preconditions.checkNotNull(((Task) this.argument).getException()));
                    }
                }
                return;
            case 5:
                synchronized (((ListenerRelay) this.owner).lock) {
                    OnSuccessListener onSuccessListener = (OnSuccessListener) ((ListenerRelay) this.owner).listener;
                    if (onSuccessListener != null) {
                        // getResult throws if the task did not succeed, so this mode expects a
                        // successful task.
                        onSuccessListener.onSuccess(((Task) this.argument).getResult());
                    }
                }
                return;
            case 6:
                Task successTask;
                try {
                    // In this mode the relay's lock field holds the SuccessContinuation, which is
                    // given the antecedent's result and returns the next task.
                    successTask = ((SuccessContinuation) ((ListenerRelay) this.owner).lock).then(((Task) this.argument).getResult());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ListenerRelay) this.owner).onFailure((Exception) e.getCause());
                    } else {
                        ((ListenerRelay) this.owner).onFailure(e);
                    }
                    return;
                } catch (CancellationException e) {
                    ((ListenerRelay) this.owner).onCanceled();
                    return;
                } catch (Exception e) {
                    ((ListenerRelay) this.owner).onFailure(e);
                    return;
                }
                if (successTask == null) {
                    ((ListenerRelay) this.owner).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    Executor successExecutor = Runnable::run;
                    successTask.addOnSuccessListener(successExecutor, (ListenerRelay) this.owner);
                    successTask.addOnFailureListener(successExecutor, (ListenerRelay) this.owner);
                    successTask.addOnCanceledListener(successExecutor, (ListenerRelay) this.owner);
                }
                return;
            case 7:
                TaskOutcomeHandler taskOutcomeHandler = (TaskOutcomeHandler) this.argument;
                try {
                    // The Callable's return value, null included, becomes the handler's result.
                    taskOutcomeHandler.setResult(((Callable) this.owner).call());
                    return;
                } catch (Exception e) {
                    taskOutcomeHandler.setException(e);
                    return;
                } catch (Throwable th) {
                    taskOutcomeHandler.setException(new RuntimeException(th));
                    return;
                }
            // cancel(true) may interrupt the future's thread if it is already running;
            // trySetCancelled does not throw when the source has already completed.
            case 15:
                ((ScheduledFuture) this.argument).cancel(true);
                ((TaskCompletionSource) this.owner).trySetCancelled();
                return;
            case 16:
                // With no callback attached to the fragment, the request is dropped without
                // completing any observer.
                RequestInitiator requestInitiator = ((BaseInitiatorFragment) this.owner).mCallback;
                if (requestInitiator != null) {
                    requestInitiator.getObserver().complete((NetworkRequest) this.argument);
                    return;
                }
                return;
            case 18:
                SettableFuture foregroundFuture = (SettableFuture) this.argument;
                // Catching Throwable means the future is always completed, either with the
                // foreground info or with the failure.
                try {
                    foregroundFuture.set(((Worker) this.owner).getForegroundInfo());
                    return;
                } catch (Throwable t) {
                    foregroundFuture.setException(t);
                    return;
                }
            case 19:
                SettableFuture cancelTimeFuture = (SettableFuture) this.argument;
                try {
                    // Same pattern as mode 18: the stored last cancel-all time, or whatever was
                    // thrown while reading it, completes the future.
                    cancelTimeFuture.set(((PreferenceUtils) this.owner).getLastCancelAllTimeMillis());
                    return;
                } catch (Throwable t) {
                    cancelTimeFuture.setException(t);
                    return;
                }
            case 24:
                SelroRaBaseInputGroupViewHolder inputViewHolder = (SelroRaBaseInputGroupViewHolder) this.owner;
                FocusState focusState = inputViewHolder.focusState;
                String value = (String) focusState.value;
                String text = (String) this.argument;
                // Focus is dropped only when the field is unfocused and its stored value still
                // equals the text captured at creation; value "abc" with text "abc" calls
                // onLoseComponentFocus(true), value "abd" does nothing, and null matches only
                // null.
                if (value == null ? !focusState.focused && text == null : !focusState.focused && text != null && value.equals(text)) {
                    inputViewHolder.onLoseComponentFocus(true);
                    return;
                }
                return;
            case 25:
                ((TextFieldComponent) this.argument).getModel().setDrawableContentDescription((CharSequence) this.owner);
                return;
            case 26:
                FragmentManager fragmentManager = ((BasePanelStateManipulator) this.owner).getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove((Fragment) this.argument);
                // commitAllowingStateLoss commits even after the fragment manager has saved state,
                // so the removal can be lost if that saved state is later restored.
                transaction.commitAllowingStateLoss();
                return;
            case 27:
                // The argument is unboxed as a Boolean, so a null argument throws
                // NullPointerException only if the called method takes a primitive boolean.
                CYFMonitor._fetchOrRefreshDSC((Boolean) this.argument, (Application) this.owner);
                return;
        }
    }
}
