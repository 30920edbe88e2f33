/*
 * Adapts a measurement service object to the AppMeasurementBase contract by forwarding each call
 * to one of two places: the manager fetched once from that service in the constructor, or objects
 * the service hands out on each call. Most methods pass their arguments through unchanged. A few
 * do their own work: zzr always answers 25, zzm and zzn attach the current elapsed-realtime
 * reading, getUserProperties turns a list into a name-to-value map, and zzx picks one of five
 * typed getters by an integer code. Both fields are fixed after construction.
 */
package app.analytics;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzpl;

import java.util.List;
import java.util.Map;

public final class AppMeasurementAdapter extends AppMeasurementBase {
    public final zzic measurementService;
    public final zzlj measurementManager;

    /**
     * The null check runs before the field is set, so a null service fails here rather than on
     * first use; the manager is fetched once and reused by every later call.
     */
    public AppMeasurementAdapter(zzic measurementService) {
        Preconditions.checkNotNull(measurementService);
        this.measurementService = measurementService;
        measurementManager = measurementService.zzj();
    }

    @Override
    public final String zzh() {
        return measurementManager.zzad();
    }

    @Override
    public final String zzi() {
        return measurementManager.zzae();
    }

    @Override
    public final String zzj() {
        return measurementManager.zzQ();
    }

    @Override
    public final String zzk() {
        return measurementManager.zzaf();
    }

    @Override
    public final long zzl() {
        return measurementService.zzk().zzd();
    }

    @Override
    public final int zzr(final String name) {
        measurementManager.zzY(name);
        // The name is passed on, but the returned count is a fixed 25 rather than anything
        // computed from it.
        return 25;
    }

    @Override
    public final void zzm(final String name) {
        // The elapsed-realtime clock is read at call time, so the timestamp passed along marks
        // when this method runs.
        measurementService.zzw().zza(name, measurementService.zzaZ().elapsedRealtime());
    }

    @Override
    public final void zzn(final String name) {
        measurementService.zzw().zzb(name, measurementService.zzaZ().elapsedRealtime());
    }

    @Override
    public final void zza(final String eventParams, final String eventName, final Bundle params) {
        measurementManager.zzB(eventParams, eventName, params);
    }

    @Override
    public final void zzb(final String eventParams, final String eventName, final Bundle params, final long timestamp) {
        // Unlike zza, this passes the caller's timestamp along with fixed true and false flags.
        measurementManager.zzC(eventParams, eventName, params, true, false, timestamp);
    }

    @Override
    public final void zzp(final String evt, final String params, final Bundle bundle) {
        // This fetches the manager from the service again instead of using the stored field.
        measurementService.zzj().zzab(evt, params, bundle);
    }

    @Override
    public final List zzq(final String msg, final String event) {
        return measurementManager.zzac(msg, event);
    }

    @Override
    public final Map zzd(final String msg, final String event, final boolean includeInternal) {
        return measurementManager.zzP(msg, event, includeInternal);
    }

    @Override
    public final void zzo(Bundle bundle) {
        measurementManager.zzZ(bundle);
    }

    @Override
    public final void zze(final zzjp msg) {
        measurementManager.zzV(msg);
    }

    @Override
    public final void zzg(final zzjq msg) {
        measurementManager.zzX(msg);
    }

    @Override
    public final void zzf(final zzjq msg) {
        measurementManager.zzW(msg);
    }

    @Override
    public final Map getUserProperties(boolean includeInternal) {
        List list = measurementManager.zzO(includeInternal);
        // The map is sized to the list length as an upper bound, and entries with a null value are
        // skipped, so it can end up smaller. For duplicate names the later entry wins, since put
        // overwrites.
        Map map = new ArrayMap(list.size());
        for(final zzpl next : (List<zzpl>) list) {
            Object zza = next.zza();
            if (zza != null) {
                map.put(next.zzb, zza);
            }
        }
        return map;
    }

    @Override
    public final Integer getInteger() {
        return measurementManager.zzl();
    }

    @Override
    public final Long getLong() {
        return measurementManager.zzk();
    }

    @Override
    public final String getString() {
        return measurementManager.zzj();
    }

    @Override
    public final Boolean getBoolean() {
        return measurementManager.zzi();
    }

    @Override
    public final Double getDouble() {
        return measurementManager.zzm();
    }

    /**
     * Type codes map to getters as follows: 0 gives the string, 1 the long, 2 the double, 3 the
     * integer, and any other value the boolean. For example, 7 falls through to the boolean
     * getter.
     */
    @Override
    public final Object zzx(int type) {
        zzlj measurementManager = this.measurementManager;
        if(type != 0) {
            if(type == 1) {
                return measurementManager.zzk();
            }

            if(type != 2) {
                if(type != 3) {
                    return measurementManager.zzi();
                }
                return measurementManager.zzl();
            }
            return measurementManager.zzm();
        }
        return measurementManager.zzj();
    }
}
