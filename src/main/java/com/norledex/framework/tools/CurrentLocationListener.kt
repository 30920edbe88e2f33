/*
 * Forwards fused location updates to a callback while the observed lifecycle is resumed, and
 * optionally reports when location becomes available or unavailable. The constructor registers the
 * object as a lifecycle observer, so onResume requests updates and onPause removes them without
 * any calls from the caller. updatesEnabled persists across pauses and decides whether the next
 * resume requests updates again. enableLocationUpdates also requests updates at once if the
 * lifecycle is already at least STARTED. Each request first removes the same callback, so only one
 * registration is ever active.
 */
package com.norledex.framework.tools

import android.annotation.SuppressLint
import android.location.Location
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import java.util.concurrent.TimeUnit

class CurrentLocationListener(
    val fusedLocationProviderClient: FusedLocationProviderClient,
    val lifecycle: Lifecycle,
    val locationDataCallback: (location: Location) -> Unit,
    val locationAvailableCallback: ((isAvailable: Boolean) -> Unit)? = null,
    val locationRequest: LocationRequest = LocationRequest().apply {
        /**
         * Defaults are a 20,000 ms interval, a 10,000 ms fastest interval and a 120,000 ms max
         * wait, so results can arrive batched up to two minutes late.
         */
        interval = TimeUnit.SECONDS.toMillis(20)
        fastestInterval = TimeUnit.SECONDS.toMillis(10)
        maxWaitTime = TimeUnit.MINUTES.toMillis(2)
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
    },
) : DefaultLifecycleObserver {

    // Read by onResume; pausing does not change it, so disabled updates stay off when the owner
    // resumes.
    var updatesEnabled = true

    private val locationCallback = object : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            locationAvailableCallback?.invoke(locationAvailability.isLocationAvailable)
        }

        override fun onLocationResult(locationResult: LocationResult) {
            // A batched result holds several locations, and each one is passed to the callback
            // separately in list order.
            locationResult.locations.forEach { location ->
                locationDataCallback.invoke(location)
            }
        }
    }

    init {
        // addObserver brings the observer up to the current state, so if the lifecycle is already
        // resumed, onResume runs here and requests updates immediately.
        lifecycle.addObserver(this)
    }

    fun disableLocationUpdates() {
        updatesEnabled = false

        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    fun enableLocationUpdates() {
        updatesEnabled = true

        val lifecycleState = lifecycle.currentState
        // updatesEnabled was set just above, so only the lifecycle state decides this branch.
        if (lifecycleState.isAtLeast(Lifecycle.State.STARTED) && updatesEnabled) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                null
            )
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        // Stops updates while paused but leaves updatesEnabled untouched, so the next onResume
        // restores them.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (updatesEnabled) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                null
            )
        }
    }
}
