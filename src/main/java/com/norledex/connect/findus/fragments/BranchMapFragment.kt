/*
 * Shows branch locations as map markers with a custom info bubble, and hands a tapped branch to
 * the host to open. setBranchLocation stores the list and calls reload; showMarkers then rebuilds
 * the markers and the marker-to-branch map that the info-window, click, lookup and marker-listing
 * methods all read. The host is reached through the listener, which must implement this fragment's
 * Listener. After a location permission result on Android 9 and below, Braze location tracking is
 * started.
 */
package com.norledex.connect.findus.fragments

import android.os.Build
import android.view.View
import com.braze.Braze
import com.norledex.connect.R
import com.norledex.connect.databinding.StubFindusMapInfoBubbleBinding
import com.norledex.connect.findus.helpers.FindUsHelper
import com.norledex.ebanking.models.BranchLocation
import com.norledex.framework.fragments.BaseMapFragment
import com.norledex.tools.system.PermissionUtils
import com.norledex.tools.ui.autoCleared
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class BranchMapFragment : BaseMapFragment() {

    /**
     * Contract the host must implement; the listener getter casts to it, so any other host type
     * throws ClassCastException.
     */
    interface Listener : BaseMapFragment.Listener {

        val currentBranch: BranchLocation?
        fun launchCurrentBranch()
        fun setCurrentBranch(currentBranch: BranchLocation?)
        fun centerOnCurrentBranch()
    }

    private var branchLocations: List<BranchLocation>? = null

    /**
     * Passing null leaves no branch markers once showMarkers runs again.
     */
    fun setBranchLocation(data: List<BranchLocation>?) {
        branchLocations = data
        reload()
    }

    private var binding by autoCleared<StubFindusMapInfoBubbleBinding>()

    /**
     * Stays set until the setter is called again, so every later camera restore centers on the
     * current branch.
     */
    private var shouldCenterOnLocation = false

    fun setShouldCenterOnLocation(shouldCenterOnLocation: Boolean) {
        this.shouldCenterOnLocation = shouldCenterOnLocation
    }

    /**
     * Filled only by showMarkers; a marker missing from it belongs to the base map and gets the
     * base behavior.
     */
    private val branchByMarker: HashMap<Marker, BranchLocation> = HashMap()

    override val listener: Listener
        get() = super.listener as Listener

    private val findUsHelper = FindUsHelper()

    override fun getAllMarkers(markers: ArrayList<Marker>?) {
        super.getAllMarkers(markers)
        // A null list is ignored and nothing is added.
        markers?.addAll(branchByMarker.keys)
    }

    override fun getInfoWindow(marker: Marker): View? {
        if (!branchByMarker.containsKey(marker)) {
            return super.getInfoWindow(marker)
        }
        val layoutInflater = requireActivity().layoutInflater
        // Inflated anew on each call, so each bubble starts from the layout's own visibility
        // rather than a previous branch's.
        binding = StubFindusMapInfoBubbleBinding.inflate(layoutInflater)

        branchByMarker[marker]?.let { location ->
            location.getTransitDesignation().let { transitDesignation ->
                location.address.streetName.let { streetName ->
                    location.branchType.let { branchType ->
                        String.format(getString(R.string.findus_branchdetails_format_distance),
                                      location.distance).let {
                            location.logoDrawableResId.let { logoDrawableResId ->
                                binding.apply {
                                    balloonItemTitle.text = transitDesignation
                                    balloonItemAddress.text = streetName
                                    balloonItemType.setText(branchType)
                                    balloonItemDistance.text = it
                                    // Only switches the closed views on; nothing here hides them.
                                    if (findUsHelper.isBranchClosed(location)) {
                                        balloonItemClosedMessage.visibility = View.VISIBLE
                                        balloonItemClosedInfoIcon.visibility = View.VISIBLE
                                    }
                                    balloonItemLogo.setImageResource(logoDrawableResId)
                                }
                            }
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun onMarkerInfoClicked(marker: Marker?) {
        // For an unmapped marker, the lookup yields null and null is still passed before
        // launching.
        listener.setCurrentBranch(branchByMarker[marker])
        listener.launchCurrentBranch()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs only up to Android 9 (API 28), and only when location permission is now held.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (PermissionUtils.isLocationPermitted(requireContext())) {
                Braze.getInstance(requireContext()).requestLocationInitialization()
            }
        }
    }

    /**
     * When centering is requested, the saved camera position is ignored entirely.
     */
    override fun showLastCameraPosition(lastCameraPosition: CameraPosition?) {
        if (shouldCenterOnLocation) {
            listener.centerOnCurrentBranch()
            return
        }
        super.showLastCameraPosition(lastCameraPosition)
    }

    /**
     * Matches by equals against every mapped branch, so more than one marker may be asked to open
     * its window.
     */
    fun showMarkerInfoForLocation(location: BranchLocation) {
        branchByMarker.entries.forEach { marker ->
            if (location == marker.value) {
                marker.key.showInfoWindow()
            }
        }
    }

    override fun showMarkers() {
        super.showMarkers()
        // Cleared first so markers from an earlier load do not stay mapped; a null addMarker
        // result leaves that branch unmapped.
        branchByMarker.clear()
        branchLocations?.forEach {
            // Anchor 0.5, 1 puts the icon's bottom center on the coordinate, so the pin's tip
            // marks the branch.
            MarkerOptions().anchor(CENTER_ANCHOR_X, CENTER_ANCHOR_Y)
                .icon(BitmapDescriptorFactory.fromResource(LOCATION_MARKER_DRAWABLE_ID))
                .position(LatLng(it.locationLatitude, it.locationLongitude))
                .title(it.getTransitDesignation())
                .let { markerOptions ->
                    mapReadyGoogleMap.addMarker(markerOptions)?.let { marker ->
                        branchByMarker[marker] = it
                    }
                }
        }
    }

    companion object {

        private const val CENTER_ANCHOR_X = 0.5f
        private const val CENTER_ANCHOR_Y = 1f
        private val LOCATION_MARKER_DRAWABLE_ID = R.drawable.ic_locate_map
    }
}
