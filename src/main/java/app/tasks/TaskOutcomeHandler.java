package app.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The outcome of a task that the relays and dispatchers complete: a result, an exception or a
 * cancellation, whichever comes first, seen through {@link #getTask()}.
 */
public class TaskOutcomeHandler<TResult> {

    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource<TResult> source = new TaskCompletionSource<>(cancellation.getToken());

    public void setResult(TResult result) {
        source.trySetResult(result);
    }

    public void setException(@NonNull Exception exception) {
        source.trySetException(exception);
    }

    public void setCanceled() {
        cancellation.cancel();
    }

    @NonNull
    public Task<TResult> getTask() {
        return source.getTask();
    }
}
