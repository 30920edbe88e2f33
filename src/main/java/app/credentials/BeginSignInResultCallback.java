/*
 * Turns a sign-in result delivered to zzc into the outcome of a Task. The Status and
 * BeginSignInResult it receives complete the TaskCompletionSource supplied at construction.
 */
package app.credentials;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zzad;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BeginSignInResultCallback extends zzad {
    public final TaskCompletionSource completionSource;

    public BeginSignInResultCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzc(Status status, BeginSignInResult beginSignInResult) {
        // A successful status sets the BeginSignInResult as the task result. Any other status
        // fails the task with an ApiException built from that status.
        TaskUtil.setResultOrApiException(status, beginSignInResult, this.completionSource);
    }
}
