/*
 * Displays one merchant's location on a map, using the account details view model shared with the
 * host activity. showMarkers adds one pin at the active merchant's coordinates and records which
 * merchant it belongs to. It then animates the camera to that pin, and when the animation ends or
 * is cancelled, every recorded pin opens its info window. getInfoWindow draws those windows as a
 * custom bubble holding the merchant name and the formatted address. The fragment also sets up the
 * toolbar with an up arrow and hides the search menu item.
 */
package com.norledex.app.modules.accounts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels

import com.norledex.app.R
import com.norledex.app.modules.accounts.AccountDetailsViewModel
import com.norledex.connect.databinding.StubFindusMapInfoBubbleBinding
import com.norledex.ebanking.models.CleansedMerchantInfo
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.fragments.BaseMapFragment
import com.norledex.tools.ui.autoCleared
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.max

class MerchantLocationFragment : BaseMapFragment() {

    /**
     * Scoped to the activity, so this is the same instance the activity's other fragments see.
     */
    private val accountDetailsViewModel : AccountDetailsViewModel by activityViewModels()

    /**
     * Holds the most recently inflated bubble, which each getInfoWindow call replaces.
     */
    private var binding : StubFindusMapInfoBubbleBinding by autoCleared()

    /**
     * Membership decides which window getInfoWindow draws. Entries are never removed, so each
     * showMarkers call adds another pin.
     */
    private val markerMerchantInfo : HashMap<Marker, CleansedMerchantInfo> = HashMap()

    override fun shouldShowActionbar(): Boolean {
        return true
    }

    private fun showMarkerInfoWindow() {
        for ((marker, _) in markerMerchantInfo) {
            marker.showInfoWindow()
        }
    }

    override fun getInfoWindow(marker: Marker): View? {
        // Pins not recorded here get the base class's window.
        if (!markerMerchantInfo.containsKey(marker))
            return super.getInfoWindow(marker)

        val activeCleansedMerchant = markerMerchantInfo[marker]
        val title = activeCleansedMerchant?.merchantName
        // The address comes from the view model, not from the pin's merchant entry.
        val address = accountDetailsViewModel.getFormattedMerchantAddress()

        val inflater = requireActivity().layoutInflater
        binding = StubFindusMapInfoBubbleBinding.inflate(inflater)

        binding.balloonItemTitle.text = title
        binding.balloonItemAddress.text = address
        binding.balloonItemClosedMessage.visibility = View.GONE
        binding.balloonItemClosedInfoIcon.visibility = View.GONE
        // INVISIBLE keeps the disclosure's layout space, whereas GONE would collapse it.
        binding.balloonDisclosure.visibility = View.INVISIBLE

        return binding.root
    }

    override fun showMarkers() {
        super.showMarkers()
        // Read before the camera moves, so a closer zoom the user already chose can be kept.
        val currentPosition = mapReadyGoogleMap.cameraPosition
        val currentMerchant = accountDetailsViewModel.getActiveCleansedMerchant()

        val merchantLocation = LatLng(currentMerchant.latitude.toDouble(), currentMerchant.longitude.toDouble())
        // For example, a current zoom of 10 becomes 14, while 17 stays 17, so the camera never
        // zooms out.
        val newPosition = CameraPosition.fromLatLngZoom(merchantLocation, max(currentPosition.zoom, 14f))

        val markerOptions = MarkerOptions()
            .anchor(0.5f, 1.0f)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_locate_map))
            .position(merchantLocation)
            .title(currentMerchant.merchantName)

        // addMarker may return null, and only a returned marker is recorded.
        mapReadyGoogleMap.addMarker(markerOptions)?.let {
            markerMerchantInfo[it] = currentMerchant
        }

        // The pin is recorded first, so showMarkerInfoWindow finds it once the animation ends.
        setMapCamera(newPosition)
    }

    override fun setMapCamera(cameraPosition: CameraPosition?) {
        cameraPosition?.let {
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            mapReadyGoogleMap.animateCamera(cameraUpdate, object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    showMarkerInfoWindow()
                }

                // Cancelling still opens the window, so an interrupted animation leaves the bubble
                // shown.
                override fun onCancel() {
                    showMarkerInfoWindow()
                }
            })
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this, onPrepareOptionsMenu would not run, and search would stay visible.
        setHasOptionsMenu(true)
        return super.onCreateView(layoutInflater, container, savedInstanceState)
    }

    override fun onSetupToolbar(toolbar: Toolbar) {
        (activity as FrameworkActivity?)?.apply hostActivity@{
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.button_selector_back_actionbar)
                // Sends navigation icon taps to the activity's up navigation.
                toolbar.setNavigationOnClickListener {
                    onSupportNavigateUp()
                }
                // Rebuilds the menu so onPrepareOptionsMenu can hide search on the new toolbar.
                this@hostActivity.invalidateOptionsMenu()
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // If the menu has no search item, nothing changes.
        menu.findItem(R.id.navigation_search)?.apply { isVisible = false }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.invalidateOptionsMenu()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only delegates to the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
