/*
 * Base class for Credentials API calls run through a GoogleApiClient. The constructor binds each
 * operation to Auth.CREDENTIALS_API. When the client executes the operation, doExecute obtains the
 * connected client's service and passes it to the subclass's callService. Callbacks then deliver
 * the outcome through setResult.
 */
package app.credentials;

import android.os.RemoteException;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth_api.zzq;
import com.google.android.gms.internal.auth_api.zzx;

public abstract class CredentialsApiOperation extends BaseImplementation.ApiMethodImpl {

    /**
     * Subclasses send their request here, passing a callback that later calls setResult. A
     * RemoteException propagates out of doExecute.
     */
    public abstract void callService(zzx service) throws RemoteException;

    public CredentialsApiOperation(GoogleApiClient googleApiClient) {
        super(Auth.CREDENTIALS_API, googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // Assumes the client built for CREDENTIALS_API is a zzq; any other client type throws
        // ClassCastException.
        zzq credentialsClient = (zzq) anyClient;
        credentialsClient.getContext();
        callService((zzx) credentialsClient.getService());
    }

    @Override
    public final void setResult(Object o) {
        // Casts to Result and forwards to the inherited Result overload, so passing a non-Result
        // object throws ClassCastException.
        setResult((Result) o);
    }
}
