/*
 * Completes a Task from a Status and PendingIntent delivered to zzc, using the
 * TaskCompletionSource given at construction.
 */
package app.credentials;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zzah;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentResultCallback extends zzah {
    public final TaskCompletionSource completionSource;

    public PendingIntentResultCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzc(Status status, PendingIntent pendingIntent) {
        // A successful status makes the PendingIntent the task result. Any other status fails the
        // task with an ApiException carrying that status.
        TaskUtil.setResultOrApiException(status, pendingIntent, this.completionSource);
    }
}
