/*
 * Listens for measurement events and reports the ones named in the connector's watched set to the
 * connector's listener as a triggered-message callback with code 2. The event name travels in a
 * new bundle under the key events.
 */
package app.analytics.connector;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zze;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final zze connector;

    public AnalyticsEventForwarder(zze connector) {
        this.connector = connector;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        zze zze = this.connector;
        // The check uses the name exactly as it arrives, before any conversion below; names not in
        // the set produce no callback.
        if (zze.a.contains(str2)) {
            Bundle bundle2 = new Bundle();
            ImmutableSet immutableSet = zzc.a;
            // A non-null result from zzjm.zza replaces the name; a null result keeps the original
            // name.
            String zza = zzjm.zza(str2);
            if (zza != null) {
                str2 = zza;
            }
            bundle2.putString("events", str2);
            zze.b.onMessageTriggered(2, bundle2);
        }
    }
}
