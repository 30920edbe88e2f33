/*
 * Handles clicks for dialog headers and the map. Types 0 and 1 dismiss a BaseDialogHeaderFragment;
 * any other type expects a BaseMapFragment and, for the GPS icon, moves to the next map mode,
 * starting location updates and moving the camera when that mode follows the user.
 */
package com.norledex.framework.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.norledex.framework.R

/**
 * Click listener that performs a function base on the [type]:
 *
 * - 0 - Dismisses the [BaseDialogHeaderFragment]
 * - 1 - Dismisses the [BaseDialogHeaderFragment]
 * - Default toggles the map mode
 */
internal class MapDialogClickListener(private val fragment: Fragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // The cast throws ClassCastException if the fragment is of another type.
            0 -> { (fragment as BaseDialogHeaderFragment).dismiss() }

            1 -> {
                (fragment as BaseDialogHeaderFragment).dismiss()
            }

            //toggle map mode
            else -> {
                (fragment as BaseMapFragment).apply {
                    when (view.id) {
                        R.id.gps_icon -> {
                            // nextMode is used as an index into Mode.values(), so it must stay
                            // within the enum's range.
                            val newMode = BaseMapFragment.Mode.values()[mode.nextMode]
                            when (newMode) {
                                BaseMapFragment.Mode.BRANCHES -> {
                                    showMarkers()
                                }

                                BaseMapFragment.Mode.GPS, BaseMapFragment.Mode.FREE_GPS -> {
                                    startLocationUpdates()
                                    // lastLocation may still be null here if no fix has arrived
                                    // yet.
                                    moveToLocation(lastLocation)
                                }

                                BaseMapFragment.Mode.PERSPECTIVE, BaseMapFragment.Mode.FREE_PERSPECTIVE -> {
                                    startLocationUpdates()
                                    moveToLocationPerspective(lastLocation)
                                }
                            }
                            // The mode is stored only after the new mode's actions run, and the
                            // icon is then updated to match it.
                            mode = newMode
                            baseMapFragmentBiding.gpsIcon.setImageResource(mode.drawableResId)
                        }
                    }
                }
            }
        }
    }
}
