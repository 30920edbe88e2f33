package com.norledex.framework.fragments

import com.norledex.framework.tools.CurrentLocationListener
import com.norledex.framework.tools.LocationClientProvider

/**
 * Supplies the lazily created values of [BaseMapFragment], chosen by [type]:
 * the ready map, the activity listener or the location listener.
 */
internal class BaseMapLazyProvider(private val fragment: BaseMapFragment, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            // Throws if read before onMapReady has stored the map.
            0 -> fragment.googleMap ?: error("Map is not ready")

            // The hosting activity must implement Listener, or the cast throws.
            1 -> fragment.requireActivity() as BaseMapFragment.Listener

            else -> CurrentLocationListener(LocationClientProvider.getInstance(fragment.requireContext()),
                fragment.lifecycle, LocationUpdateCallback(fragment)
            )
        }
    }
}
