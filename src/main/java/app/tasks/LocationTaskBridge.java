/*
 * Funnels the outcome of other tasks into one TaskCompletionSource for a Location. As a
 * continuation it copies either the result or the exception; as a completion listener it copies
 * only failures. Both paths use the try-set methods, so the first outcome recorded wins and later
 * ones are ignored instead of throwing.
 */
package app.tasks;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class LocationTaskBridge implements OnTokenCanceledListener, Continuation, OnCompleteListener {

    public final TaskCompletionSource<Location> taskSource;

    public LocationTaskBridge(TaskCompletionSource<Location> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void onCanceled() {
        this.taskSource.a.c();
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            TaskCompletionSource<Location> taskSource = this.taskSource;
            Exception exception = task.getException();
            // A failed task is expected to carry an exception; if it is null, this throws
            // NullPointerException instead of completing the source.
            Objects.requireNonNull(exception);
            taskSource.trySetException(exception);
        }
    }

    @Override
    public Object then(Task task) {
        Api.ClientKey clientKey = zzbi.j;
        if (task.isSuccessful()) {
            this.taskSource.trySetResult((Location) task.getResult());
        }
        else {
            TaskCompletionSource<Location> taskSource = this.taskSource;
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            taskSource.trySetException(exception);
        }
        // The continuation's own result is null; the Location reaches callers only through
        // taskSource.
        return null;
    }
}
