/*
 * Shared singleton whose one method returns the int from com.braze.location.a.a(); @DoNotInline
 * keeps the call in its own method.
 */
package app.location.compat;

import androidx.annotation.DoNotInline;

public final class LocationStateReader {
    public static final LocationStateReader INSTANCE = new LocationStateReader();

    @DoNotInline
    public final int getLocationState() {
        return com.braze.location.a.a();
    }
}
