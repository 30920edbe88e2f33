/*
 * Completes a credential request operation from the service's reply. A reply through zzc that
 * carries a credential becomes a zzg holding both the status and the credential. A reply through
 * zzd that carries only a status is turned into a result by zzg.zzc.
 */
package app.credentials;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zzg;
import com.google.android.gms.internal.auth_api.zzh;

public final class RequestCredentialsCallback extends zzh {

    public final RequestCredentialsOperation operation;

    public RequestCredentialsCallback(RequestCredentialsOperation requestCredentialsOperation) {
        this.operation = requestCredentialsOperation;
    }

    @Override
    public final void zzc(Status status, Credential credential) {
        zzg result = new zzg(status, credential);
        this.operation.setResult(result);
    }

    @Override
    public final void zzd(Status status) {
        // Uses the same zzg.zzc factory as the operation's createFailedResult, so status-only
        // replies and early failures produce the same shape of result.
        this.operation.setResult(zzg.zzc(status));
    }
}
