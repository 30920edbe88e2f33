package com.norledex.framework.fragments

import android.Manifest.permission
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.norledex.android.mobi.R
import com.norledex.app.modules.accounts.fragments.MerchantLocationFragment
import com.norledex.framework.databinding.FragmentMapBinding
import com.norledex.framework.tools.CurrentLocationListener
import com.norledex.framework.tools.LocationClientProvider
import com.norledex.tools.system.PermissionUtils
import com.norledex.tools.ui.autoCleared
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.RuntimeRemoteException

/**
 * Abstract map screen that owns the camera mode, the last known location and the location
 * permission flow; subclasses supply the map content.
 */
abstract class BaseMapFragment : SupportMapFragment(),
    GoogleMap.OnInfoWindowClickListener, GoogleMap.InfoWindowAdapter {

    /**
     * nextMode is an ordinal into this enum: BRANCHES goes to GPS, GPS to PERSPECTIVE, PERSPECTIVE
     * back to BRANCHES. The FREE modes resume GPS or PERSPECTIVE, so reordering entries changes
     * the cycle.
     */
    enum class Mode(val drawableResId: Int, val nextMode: Int) {
        BRANCHES(R.drawable.button_selector_gps_off, 1),
        GPS(R.drawable.button_selector_gps_on, 2),
        PERSPECTIVE(R.drawable.button_selector_perspective_on, 0),
        FREE_GPS(R.drawable.button_selector_gps_off, 1),
        FREE_PERSPECTIVE(R.drawable.button_selector_perspective_off, 2)
    }

    interface Listener {
        fun onMapReady()
        fun onLocationChanged(location: Location?)
    }

    @JvmField
    var googleMap: GoogleMap? = null
    var lastLocation: Location? = null
    var hasStarted = false
    var baseMapFragmentBiding: FragmentMapBinding by autoCleared()
        private set
    /**
     * Resolved once on first access and then cached, so reading it before googleMap is set throws,
     * and a later change to googleMap is not seen.
     */
    val mapReadyGoogleMap: GoogleMap by lazy {
        googleMap ?: throw IllegalStateException("Map is not ready")
    }

    /**
     * The hosting activity must implement Listener, or the first access fails with a
     * ClassCastException.
     */
    open val listener: Listener by lazy {
        requireActivity() as Listener
    }

    private val currentLocationListener: CurrentLocationListener by lazy {
        val context = requireContext()
        // One location client is shared by all map screens
        val client = LocationClientProvider.getInstance(context)
        CurrentLocationListener(client, lifecycle, {
            // Only the first fix notifies the listener; later fixes just update lastLocation and
            // steer the camera.
            if (lastLocation != null) {
                lastLocation = it
            } else {
                listener.onLocationChanged(it)
                lastLocation = it
                // Outside the following modes a single fix is enough, so updates stop and
                // locationRequested is cleared to let the GPS button request again.
                if (mode != Mode.PERSPECTIVE && mode != Mode.GPS) {
                    currentLocationListener.disableLocationUpdates()
                    locationRequested = false
                    return@CurrentLocationListener
                }
            }

            when (mode) {
                Mode.GPS -> moveToLocation(lastLocation)
                Mode.PERSPECTIVE -> moveToLocationPerspective(lastLocation)
                else -> Unit
            }
        })
    }

    var mode = Mode.BRANCHES
    var locationRequested = false

    /**
     * Final and empty, so subclasses cannot hook this callback; onItemSelected is the open hook
     * instead.
     */
    final override fun onInfoWindowClick(item: Marker) {
    }

    open fun onItemSelected(item: Marker?) {
    }

    /** A marker's info bubble was chosen; map screens with their own markers open what it shows. */
    open fun onMarkerInfoClicked(marker: Marker?) {
    }

    /** Adds the markers this screen placed to markers. */
    open fun getAllMarkers(markers: ArrayList<Marker>?) {
    }

    /** Moves the camera back to the position saved before the screen was recreated. */
    open fun showLastCameraPosition(lastCameraPosition: CameraPosition?) {
        moveCamera(lastCameraPosition)
    }

    /** Redraws the markers once the map is ready, e.g. after the screen's data changed. */
    fun reload() {
        if (googleMap != null) {
            clearMap()
            showMarkers()
        }
    }

    /** Whether the host shows its action bar over this map; map screens without one keep it hidden. */
    open fun shouldShowActionbar(): Boolean = false

    /** Sets up the host's toolbar for this map screen. */
    open fun onSetupToolbar(toolbar: Toolbar) {
    }

    /** Moves the camera to the given position; map screens with info windows also refresh them. */
    open fun setMapCamera(cameraPosition: CameraPosition?) {
        moveCamera(cameraPosition)
    }

    override fun getInfoWindow(item: Marker): View? {
        return null
    }

    override fun getInfoContents(item: Marker): View? = null

    open fun moveCamera(position: CameraPosition?) {
        position?.let {             // Create a camera update object
            val camZoomOut = CameraUpdateFactory.newCameraPosition(it)
            // Move the map using this camera update object
            mapReadyGoogleMap.moveCamera(camZoomOut)
        }
    }

    /**
     * Runs once the map is ready: this fragment handles its info windows, and the host is told.
     */
    fun setupMap() {
        mapReadyGoogleMap.setInfoWindowAdapter(this)
        mapReadyGoogleMap.setOnInfoWindowClickListener(this)
        listener.onMapReady()
    }

    /** Shows the branch or merchant markers of the map; each map screen places its own. */
    open fun showMarkers() {
    }

    open fun clearMap() {
        val map = mapReadyGoogleMap
        try {
            map.clear()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Saves the camera position only once the map is ready; before that it is stored as null.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVE_CURRENT_LOCATION, lastLocation)
        outState.putString(SAVE_VIEW_MODE, mode.name)
        outState.putParcelable(SAVE_CAMERA_POSITION, googleMap?.cameraPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(baseMapFragmentBiding) {
            with(actionbarMap) {
                if (this@BaseMapFragment is MerchantLocationFragment) {
                    isVisible = true
                    onSetupToolbar(this)
                } else {
                    isVisible = false
                }
            }

            // Repeated taps are ignored while a request is active, because startLocationUpdates
            // returns early.
            gpsIcon.setOnClickListener {
                startLocationUpdates()
            }

            // Moving the map by hand stops it from following the location
            containerMap.setListener { _, _ ->
                mode = when (mode) {
                    Mode.GPS -> Mode.FREE_GPS
                    Mode.PERSPECTIVE -> Mode.FREE_PERSPECTIVE
                    else -> mode
                }
            }
        }

        startLocationUpdates()
    }

    fun moveToLocation(location: Location?) {
        if (location != null) {
            val gps = LatLng(location.latitude, location.longitude)
            // Zoom 17 with 0 tilt and 0 bearing, a flat top-down view.
            val position = CameraPosition(gps, 17F, 0F, 0F)
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(position)
            mapReadyGoogleMap.moveCamera(cameraUpdate)
        }
    }

    fun moveToLocationPerspective(location: Location?) {
        if (location != null) {
            val gps = LatLng(location.latitude, location.longitude)
            // Same zoom as moveToLocation, tilted 65 degrees for the perspective view.
            val position = CameraPosition(gps, 17F, 65F, 0F)
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(position)
            mapReadyGoogleMap.moveCamera(cameraUpdate)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Make sure it's our original location request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            // An empty result means the request was cancelled and is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates()
            } else {
                // Clears the flag so a later tap can ask for permission again.
                locationRequested = false
            }
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState)
        baseMapFragmentBiding = FragmentMapBinding.inflate(layoutInflater, viewGroup, false)
        // The map view from the superclass is nested inside containerMap, so the drag listener set
        // in onViewCreated sees gestures on the map.
        baseMapFragmentBiding.containerMap.addView(view)
        return baseMapFragmentBiding.root
    }

    final override fun onStart() {
        super.onStart()
        // Once hasStarted is true, the map is not requested again on later starts.
        if (hasStarted.not()) {
            getMapAsync(MapReadyCallback(this))
        }
    }

    /**
     * Starts requesting location updates.
     */
    fun startLocationUpdates() {
        // Guards against starting a second set of updates; the flag is set only after updates
        // actually start.
        if (locationRequested) {
            return
        }

        val context = requireContext()

        if (PermissionUtils.isLocationPermitted(context).not()) {
            requestPermissions(
                arrayOf(
                    permission.ACCESS_FINE_LOCATION,
                    permission.ACCESS_COARSE_LOCATION
                ), REQUEST_PERMISSION_LOCATION
            )

            // Updates resume from onRequestPermissionsResult once permission is granted.
            return
        }

        currentLocationListener.enableLocationUpdates()

        locationRequested = true
    }

    companion object {
        private const val REQUEST_PERMISSION_LOCATION = 30
        private const val SAVE_CURRENT_LOCATION = "SAVE_CURRENT_LOCATION"
        private const val SAVE_VIEW_MODE = "SAVE_VIEW_MODE"
        private const val SAVE_CAMERA_POSITION = "SAVE_CAMERA_POSITION"
    }
}
