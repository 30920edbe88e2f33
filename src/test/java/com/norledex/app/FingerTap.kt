package com.norledex.app

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/**
 * Taps a view as a finger would: a down and an up at its centre, dispatched through its window's root, so that a
 * view lying over it or a zero size stops the tap as it would on a device (performClick() passes both).
 * Returns whether the window took the tap.
 */
fun View.fingerTap(): Boolean {
    val location = IntArray(2).also { getLocationInWindow(it) }
    val x = location[0] + width / 2f
    val y = location[1] + height / 2f
    val time = SystemClock.uptimeMillis()
    val taken = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).map {
        rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
    }.all { it }
    shadowOf(Looper.getMainLooper()).idle()
    return taken && width > 0 && height > 0
}
