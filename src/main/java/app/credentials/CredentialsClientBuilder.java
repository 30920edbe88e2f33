/*
 * Builds the connected client for an Api. buildClient casts the options object to zzl and passes
 * it, together with the context, looper, client settings and connection callbacks, to a new zzaw.
 */
package app.credentials;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zzl;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zzaw;

public final class CredentialsClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options must be a zzl; an Api registered with another options type makes this cast
        // throw ClassCastException.
        zzl options = (zzl) obj;
        return new zzaw(context, looper, options, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
