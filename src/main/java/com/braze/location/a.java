/*
 * Static wrappers around platform calls. They read two SDK extension versions and request one
 * current location fix, which is delivered to a b_2 consumer.
 */
package com.braze.location;

import android.location.LocationManager;
import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.concurrent.Executor;

public abstract class a {

    public static int a() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    /**
     * The null cancellation signal means this request can't be cancelled. The fix, or null,
     * reaches the adapter on the given executor.
     */
    public static void g(LocationManager locationManager, String provider, Executor executor, b_2 locationCallbackAdapter) {
        locationManager.getCurrentLocation(provider, null, executor, locationCallbackAdapter);
    }

    public static int i() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
