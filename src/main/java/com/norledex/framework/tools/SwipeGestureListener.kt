/*
 * Turns GestureDetector flings into one of four swipe callbacks on the owning
 * GestureOnTouchListener and reports short taps. The isSwiping and pressDuration fields shared
 * with that listener carry the state between them.
 */
package com.norledex.framework.tools

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class SwipeGestureListener(private val touchListener: GestureOnTouchListener) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Distances are in pixels and velocities in pixels per second, as GestureDetector supplies
     * them.
     */
    private val minDistance = 100
    private val minVelocity = 100

    override fun onDown(motionEvent: MotionEvent): Boolean {
        if (touchListener.isSwiping) {
            return true // no need process down event
        }
        return super.onDown(motionEvent)
    }

    override fun onFling(event: MotionEvent?, finishingMotionEvent: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // A missing start event is treated as the origin (0, 0).
        val x = event?.x ?: 0f
        val y = event?.y ?: 0f

        val x1 = finishingMotionEvent.x
        val y1 = finishingMotionEvent.y

        touchListener.isSwiping = false
        // Zero displacement reports no swipe, and isSwiping has already been cleared.
        if (x == x1 && y == y1) {
            return false // not done swiping
        }

        val xDiff = x1 - x
        val yDiff = y1 - y

        // The larger axis wins. For example, a fling from (0,0) to (150,40) with velocityX 300
        // gives xDiff 150, which beats 40 and exceeds 100, so onSwipeRight runs. Equal absolute
        // diffs match neither branch.
        if (abs(xDiff) > abs(yDiff) && abs(xDiff) > minDistance && abs(velocityX) > minVelocity) {
            touchListener.isSwiping = true // done swiping, let's decide direction
            if (xDiff > 0) {
                touchListener.onSwipeRight()
            } else {
                touchListener.onSwipeLeft()
            }
        } else if (abs(yDiff) > abs(xDiff) && abs(yDiff) > minDistance && abs(velocityY) > minVelocity) {
            touchListener.isSwiping = true // done swiping, let's decide direction
            if (yDiff > 0) {
                touchListener.onSwipeDown()
            } else {
                touchListener.onSwipeUp()
            }
        }
        // True only when a direction callback ran.
        return touchListener.isSwiping
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Taps held longer than 200 ms are not reported as single taps.
        if (touchListener.pressDuration <= 200) {
            touchListener.onSingleTap()
        }
        return super.onSingleTapUp(e)
    }
}
