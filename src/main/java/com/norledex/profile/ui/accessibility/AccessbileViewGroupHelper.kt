/*
 * Links child views to a parent so that tapping any child clicks the parent and shows it as
 * pressed, letting the group act as one touch target.
 */
package com.norledex.profile.ui.accessibility

import android.view.MotionEvent
import android.view.View

fun View.applyLinkedListeners(vararg children: View) {
    // Mirrors the pressed state of a touched child onto this view
    val forwardPressedState: (MotionEvent) -> Unit = { event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> isPressed = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isPressed = false
        }
    }
    children.forEach {
        it.setOnClickListener {
            performClick()
        }
        it.setOnTouchListener { _, event ->
            forwardPressedState(event)
            // Returning false leaves the event unconsumed, so the child still handles the touch
            // and its click listener fires.
            false
        }
    }
}
