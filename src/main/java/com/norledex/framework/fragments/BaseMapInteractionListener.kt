package com.norledex.framework.fragments

import com.norledex.framework.views.TouchWrapperLayout
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.system.PermissionUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * Listener that is invoked when the user interacts with the map.
 */
internal class BaseMapInteractionListener(private val fragment: BaseMapFragment) : TouchWrapperLayout.Listener,
    GoogleMap.OnMapClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener {

    override fun onMapClick(latLng: LatLng) {
        fragment.listener.clearSearchViewFocus()
    }

    /** Triggered when the TouchWrapperLayout is touched/dragged on the map. */
    override fun onPan(deltaX: Float, deltaY: Float) {
        fragment.apply {
            // Panning only takes the map out of follow mode when location is permitted and it is
            // not already free.
            if (PermissionUtils.isLocationPermitted(requireContext())
                && mode != BaseMapFragment.Mode.FREE_GPS && mode != BaseMapFragment.Mode.FREE_PERSPECTIVE) {
                // PERSPECTIVE becomes FREE_PERSPECTIVE; any other mode, including BRANCHES,
                // becomes FREE_GPS.
                mode = if (mode == BaseMapFragment.Mode.PERSPECTIVE) BaseMapFragment.Mode.FREE_PERSPECTIVE else BaseMapFragment.Mode.FREE_GPS
                binding.gpsIcon.setImageResource(mode.drawableResId)
            }
        }
    }

    /** Triggered when the marker's info bubble is clicked. */
    override fun onInfoWindowClick(marker: Marker) {
        fragment.onMarkerInfoClicked(marker)
    }

    /** When accessibility is active, tapping a marker opens its info directly. */
    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning true consumes the tap, so the default info bubble is skipped for accessibility
        // users.
        return if (AccessibilityUtils.isAccessibilityActive(fragment.requireContext())) {
            fragment.onMarkerInfoClicked(marker)
            true
        } else { false }
    }
}
