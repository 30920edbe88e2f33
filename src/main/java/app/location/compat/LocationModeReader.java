/*
 * Shared singleton that returns the int from com.braze.location.a.i(); @DoNotInline keeps that
 * call inside this method.
 */
package app.location.compat;

import androidx.annotation.DoNotInline;

public final class LocationModeReader {
    public static final LocationModeReader INSTANCE = new LocationModeReader();

    @DoNotInline
    public final int getLocationMode() {
        return com.braze.location.a.i();
    }
}
