/*
 * Sends a stored credential to the service to be deleted. callService wraps the credential in zzt
 * and pairs it with a CredentialsStatusCallback, which completes this operation with the Status
 * the service returns.
 */
package app.credentials;

import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zzt;
import com.google.android.gms.internal.auth_api.zzx;

public final class DeleteCredentialOperation extends CredentialsApiOperation {

    public final Credential credential;

    public DeleteCredentialOperation(GoogleApiClient googleApiClient, Credential credential) {
        super(googleApiClient);
        this.credential = credential;
    }

    @Override
    public final void callService(zzx impl) throws RemoteException {
        // The callback holds this operation, so the service's reply reaches setResult on this same
        // instance.
        impl.zzc(new CredentialsStatusCallback(this), new zzt(this.credential));
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failure reported before the service replies yields the given Status unchanged, the
        // same result type as the success path.
        return status;
    }
}
