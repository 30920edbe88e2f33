package com.norledex.tools.system

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Utility to request and check permissions.
 */
object PermissionUtils {

    @JvmStatic
    @JvmOverloads
    fun requestCoarseLocationPermission(fragment: Fragment, requestCode: Int) {
        // The result arrives in the fragment's onRequestPermissionsResult with this request code.
        fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), requestCode);
    }

    @JvmStatic
    @JvmOverloads
    fun requestFineAndCoarseLocationPermission(fragment: Fragment, requestCode: Int) {
        // Fine and coarse are requested together in one dialog, sharing one request code.
        fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), requestCode);
    }

    @JvmStatic
    fun isPermissionValid(context:Context, manifestPermission: String?): Boolean {
        // Throws NullPointerException when manifestPermission is null, despite the nullable
        // parameter type.
        return ContextCompat.checkSelfPermission(context, manifestPermission!!) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Check if COARSE location permission
     *
     * @param context The Context to get access to the system services.
     * @return [Boolean] representing whether COARSE location permission is granted.
     */
    @JvmStatic
    fun hasCoarseLocation(context: Context): Boolean {
        return isPermissionValid(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Check if FINE location permission
     *
     * @param context The Context to get access to the system services.
     * @return [Boolean] representing whether FINE location permission is granted.
     */
    @JvmStatic
    fun hasFineLocation(context: Context): Boolean {
        return isPermissionValid(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Check if COARSE *and* FINE location permission
     *
     * @param context The Context to get access to the system services.
     * @return [Boolean] representing whether all location permissions are granted.
     */
    @JvmStatic
    fun isLocationPermitted(context: Context): Boolean {
        // Both must be granted; coarse alone returns false.
        return hasCoarseLocation(context) && hasFineLocation(context);
    }

}
