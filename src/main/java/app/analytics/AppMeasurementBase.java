/*
 * Extends the zzlk interface with a user-property getter and five typed getters, implemented by
 * both AppMeasurementAdapter and DelegatingAppMeasurement.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzlk;

import java.util.Map;

public abstract class AppMeasurementBase implements zzlk {
    public abstract Map getUserProperties(boolean includeInternal);

    public abstract Boolean getBoolean();

    public abstract Integer getInteger();

    public abstract String getString();

    public abstract Long getLong();

    public abstract Double getDouble();
}
