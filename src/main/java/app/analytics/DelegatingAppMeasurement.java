/*
 * Wraps any zzlk implementation, checked non-null at construction, and forwards every interface
 * call to it unchanged. Only the AppMeasurementBase additions are rebuilt on top of the delegate.
 * getUserProperties calls zzd with null for both string arguments, and each typed getter calls zzx
 * with a fixed code and casts the result. The delegate's zzx must therefore return the matching
 * type for each code, or a ClassCastException follows.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class DelegatingAppMeasurement extends AppMeasurementBase {
    public final zzlk delegate;

    public DelegatingAppMeasurement(final zzlk delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final String zzh() {
        return delegate.zzh();
    }

    @Override
    public final String zzi() {
        return delegate.zzi();
    }

    @Override
    public final String zzj() {
        return delegate.zzj();
    }

    @Override
    public final String zzk() {
        return delegate.zzk();
    }

    @Override
    public final long zzl() {
        return delegate.zzl();
    }

    @Override
    public final int zzr(final String name) {
        return delegate.zzr(name);
    }

    @Override
    public final void zzm(final String name) {
        delegate.zzm(name);
    }

    @Override
    public final void zzn(final String name) {
        delegate.zzn(name);
    }

    @Override
    public final void zza(final String eventParams, final String eventName, final Bundle params) {
        delegate.zza(eventParams, eventName, params);
    }

    @Override
    public final void zzb(final String eventParams, final String eventName, final Bundle params, final long timestamp) {
        delegate.zzb(eventParams, eventName, params, timestamp);
    }

    @Override
    public final void zzp(final String eventParams, final String eventName, final Bundle params) {
        delegate.zzp(eventParams, eventName, params);
    }

    @Override
    public final List zzq(final String msg, final String event) {
        return delegate.zzq(msg, event);
    }

    @Override
    public final Map zzd(final String msg, final String event, final boolean includeInternal) {
        return delegate.zzd(msg, event, includeInternal);
    }

    @Override
    public final void zzo(Bundle bundle) {
        delegate.zzo(bundle);
    }

    @Override
    public final void zze(final zzjp msg) {
        delegate.zze(msg);
    }

    @Override
    public final void zzg(final zzjq msg) {
        delegate.zzg(msg);
    }

    @Override
    public final void zzf(final zzjq msg) {
        delegate.zzf(msg);
    }

    @Override
    public final Map getUserProperties(final boolean includeInternal) {
        // Both string arguments are null, so the result depends on how the delegate's zzd treats
        // null filters; the flag is passed through unchanged.
        return delegate.zzd(null, null, includeInternal);
    }

    @Override
    public final Boolean getBoolean() {
        // With AppMeasurementAdapter as the delegate, code 4 lands in its fallback branch, which
        // returns the boolean getter; any code outside 0 to 3 would do the same there.
        return (Boolean)delegate.zzx(4);
    }

    @Override
    public final Integer getInteger() {
        return (Integer)delegate.zzx(3);
    }

    @Override
    public final String getString() {
        // Codes 0 to 3 used here mirror the branches of AppMeasurementAdapter.zzx, so the casts
        // hold when the delegate is that class.
        return (String)delegate.zzx(0);
    }

    @Override
    public final Long getLong() {
        return (Long)delegate.zzx(1);
    }

    @Override
    public final Double getDouble() {
        return (Double)delegate.zzx(2);
    }

    @Override
    public final Object zzx(final int type) {
        return delegate.zzx(type);
    }

}
