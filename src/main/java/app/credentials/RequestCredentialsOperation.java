/*
 * Sends a CredentialRequest to the service, with a RequestCredentialsCallback that completes this
 * operation with a zzg result.
 */
package app.credentials;

import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zzg;
import com.google.android.gms.internal.auth_api.zzx;

public final class RequestCredentialsOperation extends CredentialsApiOperation {

    public final CredentialRequest request;

    public RequestCredentialsOperation(GoogleApiClient googleApiClient, CredentialRequest credentialRequest) {
        super(googleApiClient);
        this.request = credentialRequest;
    }

    @Override
    public final void callService(zzx impl) throws RemoteException {
        // The request is passed through unchanged; the callback holds this operation so that
        // either reply path reaches its setResult.
        impl.zzc(new RequestCredentialsCallback(this), this.request);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Early failures are wrapped by zzg.zzc instead of being returned as a bare Status, so
        // every outcome has the same result type.
        return zzg.zzc(status);
    }
}
