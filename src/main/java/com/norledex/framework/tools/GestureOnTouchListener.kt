/*
 * Times each press and release itself, reporting them through onHold and onRelease, then passes
 * every event to a GestureDetector built with a SwipeGestureListener that receives this listener.
 */
package com.norledex.framework.tools

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

abstract class GestureOnTouchListener(context: Context?) : View.OnTouchListener {
    private val gestureDetector = GestureDetector(context, SwipeGestureListener(this))
    /**
     * Stamped on ACTION_DOWN and read on release.
     */
    private var holdStartTime: Long = 0
    internal var isSwiping = false
    internal var pressDuration: Long = 0

    abstract fun onSwipeLeft()
    abstract fun onSwipeRight()
    abstract fun onSwipeUp()
    abstract fun onSwipeDown()
    abstract fun onSingleTap()
    abstract fun onHold()
    abstract fun onRelease()

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                holdStartTime = System.currentTimeMillis()
                onHold()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // For example, a down at 1000 ms and an up at 1450 ms gives 450; it is set before
                // onRelease, so that callback can read it.
                pressDuration = System.currentTimeMillis() - holdStartTime
                onRelease()
            }
        }

        // The detector's result becomes this listener's return value.
        return gestureDetector.onTouchEvent(motionEvent)
    }
}
