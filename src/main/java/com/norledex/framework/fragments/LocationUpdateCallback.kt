/*
 * Handles each location fix for BaseMapFragment: the first fix goes to onReceiveInitialLocation
 * and, unless the mode is GPS or PERSPECTIVE, ends updates; later fixes replace lastLocation and
 * redraw by mode.
 */
package com.norledex.framework.fragments

import android.location.Location

/**
 * Invoked upon receiving a location update.
 */

internal class LocationUpdateCallback(private val fragment: BaseMapFragment) : Function1<Location, Unit> {
    override fun invoke(location: Location) {
        fragment.apply {
            if (lastLocation == null) {
                onReceiveInitialLocation(location)
                lastLocation = location
                // Other modes need only the first fix, so updates stop and nothing is drawn.
                if (mode != BaseMapFragment.Mode.PERSPECTIVE && mode != BaseMapFragment.Mode.GPS) {
                    stopRequestLocation()
                    return
                }
            } else {
                lastLocation = location
            }

            when (mode) {
                BaseMapFragment.Mode.GPS -> showGpsLocation(lastLocation)
                BaseMapFragment.Mode.PERSPECTIVE -> showPerspectiveLocation(lastLocation)
                else -> showMarkers()
            }

        }
    }
}
