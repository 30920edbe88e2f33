/*
 * Completes a Task that carries no value when a Status arrives through onResult, using the stored
 * TaskCompletionSource.
 */
package app.credentials;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource completionSource;

    @Override
    public final void onResult(Status status) {
        // On success the two-argument form sets a null result; any other status fails the task
        // with an ApiException built from the status.
        TaskUtil.setResultOrApiException(status, this.completionSource);
    }

    public StatusTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }
}
