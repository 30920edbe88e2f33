package com.norledex.framework.listeners

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * A click listener that can be used to prevent fast double (multi) clicks.
 *
 * Android's [View.OnClickListener] doesn't do any debouncing, so use this to wrap the [onClick]
 * action instead. Clicks on the same view within 500 ms of the previous click are ignored.
 */
class DebouncedOnClickListener(
    private val onClick: (view: View) -> Unit
) : View.OnClickListener {

    /**
     * Store the last time that each view was clicked.
     * Using [WeakHashMap] so entries can be collected when the view is collected.
     */
    private val lastClickTimes = WeakHashMap<View, Long>()

    @Override
    override fun onClick(clickedView: View) {
        // Uptime, not wall-clock time, so changing the device clock can't open or close the 500 ms
        // window.
        val now = SystemClock.uptimeMillis()
        val lastClickTime = lastClickTimes[clickedView]
        // Stored even when the click is ignored, so steady rapid tapping keeps being ignored until
        // a 500 ms gap occurs.
        lastClickTimes[clickedView] = now
        // A first click always runs; exactly 500 ms after the last one is still ignored.
        val shouldPerformAction = (lastClickTime == null) || now - lastClickTime > 500
        if (shouldPerformAction) {
            // Refers to the wrapped action, not to this method
            onClick.invoke(clickedView)
        }
    }
}
