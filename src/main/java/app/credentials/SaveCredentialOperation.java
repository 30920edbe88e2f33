/*
 * Sends a credential to the service to be saved. callService wraps the credential in zzz and pairs
 * it with a CredentialsStatusCallback, which completes this operation with the returned Status.
 */
package app.credentials;

import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zzx;
import com.google.android.gms.internal.auth_api.zzz;

public final class SaveCredentialOperation extends CredentialsApiOperation {

    public final Credential credential;

    public SaveCredentialOperation(GoogleApiClient googleApiClient, Credential credential) {
        super(googleApiClient);
        this.credential = credential;
    }

    @Override
    public final void callService(zzx impl) throws RemoteException {
        // The wrapper zzz is created fresh on each call from the credential held by this
        // operation.
        impl.zzc(new CredentialsStatusCallback(this), new zzz(this.credential));
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Early failures return the Status unchanged, which matches the Status result delivered by
        // the callback.
        return status;
    }
}
