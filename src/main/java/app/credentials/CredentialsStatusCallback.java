/*
 * Receives a Status through zzd and completes the wrapped operation with that Status as its
 * result.
 */
package app.credentials;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zzh;

public final class CredentialsStatusCallback extends zzh {

    public final CredentialsApiOperation operation;

    public CredentialsStatusCallback(CredentialsApiOperation credentialsApiOperation) {
        this.operation = credentialsApiOperation;
    }

    @Override
    public final void zzd(Status status) {
        // The bare Status becomes the result, which matches operations whose createFailedResult
        // also returns the status itself.
        this.operation.setResult(status);
    }
}
