package com.norledex.rallaren

import android.os.SystemClock
import android.view.View

import java.util.WeakHashMap

/**
 * Click listener which prevents double clicks
 *
 * @param onClick Function to be executed when a click is performed
 */
internal class DebouncedOnClickListener(onClick: (View) -> Unit) :
    View.OnClickListener {

    private val clickAction: (View) -> Unit = onClick

    /**
     * WeakHashMap lets a view be collected after it is detached, so its entry does not keep it
     * alive.
     */
    private val lastClickTimes: MutableMap<View, Long?> = WeakHashMap()

    override fun onClick(clickedView: View) {
        val lastClickTime = lastClickTimes[clickedView]
        val now = SystemClock.uptimeMillis()
        // The time is stored even for an ignored click, so a run of taps spaced under 500 ms apart
        // keeps being dropped.
        lastClickTimes[clickedView] = now

        // Ignore click if a previous click was done within 500 ms
        if (lastClickTime != null && now - lastClickTime <= 500) return
        clickAction(clickedView)
    }
}
