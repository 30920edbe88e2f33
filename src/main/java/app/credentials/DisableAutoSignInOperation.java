/*
 * Sends a request that carries nothing but a status callback to the service. Both the service's
 * reply and any early failure complete this operation with a bare Status.
 */
package app.credentials;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zzx;

public final class DisableAutoSignInOperation extends CredentialsApiOperation {

    public DisableAutoSignInOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void callService(zzx impl) throws RemoteException {
        // The single-argument zzc call passes only the callback, so no request data is sent.
        impl.zzc(new CredentialsStatusCallback(this));
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
