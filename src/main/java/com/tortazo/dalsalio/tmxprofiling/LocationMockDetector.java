/*
 * Examines an android Location through methods found by reflection, since some may be absent on
 * the running platform. One check reports whether either mock flag is set. The other returns
 * vertical accuracy only when the location reports having one.
 */
package com.tortazo.dalsalio.tmxprofiling;

import android.location.Location;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

public class LocationMockDetector extends ReflectionHelper {
    private static final String tag = TmxLogger.tagFor(LocationMockDetector.class);

    /**
     * Each lookup runs once, at class initialisation, and each result may be null, as the
     * annotations mark.
     */
    @Nullable private static final Method isFromMockProviderMethod = findMethod(Location.class, "isFromMockProvider");
    @Nullable private static final Method isMockMethod = findMethod(Location.class, "isMock");
    @Nullable private static final Method hasVerticalAccuracyMethod = findMethod(Location.class, "hasVerticalAccuracy");
    @Nullable private static final Method getVerticalAccuracyMetersMethod = findMethod(Location.class, "getVerticalAccuracyMeters");

    public static boolean isMockLocation(Location location) {
        if (location == null) {
            TmxLogger.warnUnexpectedError(tag, "Null context");
            return false;
        }
        Boolean isMockProvider = (Boolean)invokeMethod(location, isFromMockProviderMethod);
        Boolean mocked = (Boolean)invokeMethod(location, isMockMethod);
        // A null from either invocation counts as false, so the result is true only when at least
        // one flag is actually true.
        boolean isMocked = mocked != null ? mocked.booleanValue() : false;
        boolean bmockProvider = isMockProvider != null ? isMockProvider.booleanValue() : false;
        return (isMocked || bmockProvider);
    }

    public static Float getVerticalAccuracy(Location llc) {

         // A null location gives null here but only a warning and false in isMockLocation.
         if(llc == null) {
             return null;
         }

        Float valueander = null;

        Boolean hasVAll = (Boolean)invokeMethod(llc, hasVerticalAccuracyMethod);

        // Accuracy is read only after hasVerticalAccuracy returns true. Otherwise null is
        // returned.
        if(hasVAll != null && hasVAll.booleanValue()) {

            valueander = (Float)invokeMethod(llc, getVerticalAccuracyMetersMethod);
        }

        return valueander;

    }
}
