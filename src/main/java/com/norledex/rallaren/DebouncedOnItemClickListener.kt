package com.norledex.rallaren

import android.os.SystemClock
import android.view.View
import android.widget.AdapterView

import java.util.WeakHashMap

/**
 * Item Click listener which prevents double clicks
 *
 * @param onClick Function to be executed when an OnItemClick event happens
 */
internal class DebouncedOnItemClickListener(
    onClick: (adapterView: AdapterView<*>, view: View, position: Int, id: Long) -> Unit
) : AdapterView.OnItemClickListener {

    private val itemClickAction: (adapterView: AdapterView<*>, view: View, position: Int, id: Long) -> Unit =
        onClick

    /**
     * Times are keyed by the row view, not the position; a recycled row view carries its last
     * click time to the item it next shows.
     */
    private val lastItemClickTimes: MutableMap<View, Long> = WeakHashMap()

    override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        val lastClickTime = lastItemClickTimes[view]
        val now = SystemClock.uptimeMillis()
        // Recorded before the check, so repeated fast taps keep pushing the window forward and are
        // all ignored.
        lastItemClickTimes[view] = now

        // Ignore click if a previous click was done within 500 ms
        if (lastClickTime != null && now - lastClickTime <= 500) return
        // Runs only for the first tap, or for one coming more than 500 ms after the previous tap
        // on that view.
        itemClickAction(adapterView, view, position, id)
    }
}
