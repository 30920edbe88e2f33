// Stand-in for Braze's location module, android-sdk-location (not served by the registry; Braze's
// android-sdk-base and -ui are): a failed location request completes with no location.
package com.braze.location;

import com.braze.managers.IBrazeGeofenceLocationUpdateListener;

public final class GooglePlayLocationUtils {
    private GooglePlayLocationUtils() {
    }

    public static void a(IBrazeGeofenceLocationUpdateListener listener, Exception exception) {
        listener.onLocationRequestComplete(null);
    }
}
