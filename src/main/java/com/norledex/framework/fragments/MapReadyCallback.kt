/*
 * Stores the ready map before setupMap runs, since the fragment's lazy map provider fails while
 * googleMap is null, then marks the fragment started.
 */
package com.norledex.framework.fragments

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

internal class MapReadyCallback(private val fragment: BaseMapFragment) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        fragment.googleMap = googleMap
        fragment.setupMap()
        fragment.hasStarted = true

    }
}
