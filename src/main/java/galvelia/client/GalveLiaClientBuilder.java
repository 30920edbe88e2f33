/*
 * Builds the client object for a Play services Api by passing the builder's arguments to zzag's
 * constructor.
 */
package galvelia.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.tapandpay.zzag;

public final class GalveLiaClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Arguments are reordered for zzag, with settings last, and the options object obj is not
        // passed on.
        return new zzag(context, looper, connectionCallbacks, onConnectionFailedListener, clientSettings);
    }
}
