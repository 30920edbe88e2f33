/*
 * Builds the connected client for an Api. buildClient casts the options object to zzf and passes
 * it, with the context, looper, settings and connection callbacks, to a new zzab.
 */
package app.credentials;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zzf;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zzab;

public final class IdentityClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options must be a zzf; any other options type makes this cast throw
        // ClassCastException.
        zzf options = (zzf) obj;
        return new zzab(context, looper, options, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
