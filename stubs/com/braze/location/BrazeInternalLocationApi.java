// Stand-in for Braze's location module, android-sdk-location (not served by the registry; Braze's
// android-sdk-base and -ui are): hands a current-location result on to the callback that asked for it.
package com.braze.location;

import android.location.Location;

import kotlin.jvm.functions.Function1;

public class BrazeInternalLocationApi {
    public static void a(BrazeInternalLocationApi api, Function1 callback, Location location) {
        callback.invoke(location);
    }
}
