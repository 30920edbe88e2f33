/*
 * Completes a Task from a Status and SavePasswordResult delivered to zzc, using the
 * TaskCompletionSource set in the constructor.
 */
package app.credentials;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zzaj;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SavePasswordResultCallback extends zzaj {
    public final TaskCompletionSource completionSource;

    @Override
    public final void zzc(Status status, SavePasswordResult savePasswordResult) {
        // A successful status sets the SavePasswordResult as the task result; any other status
        // fails the task with an ApiException.
        TaskUtil.setResultOrApiException(status, savePasswordResult, this.completionSource);
    }

    public SavePasswordResultCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }
}
