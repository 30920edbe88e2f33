/*
 * On each touch, tells the description's parent not to intercept, so the text scrolls instead of
 * the pager swiping.
 */
package com.norledex.framework.fragments

import android.view.MotionEvent
import android.view.View

internal class CardTouchListener(private val fragment: BasePagerAdapterCardFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        fragment.contentBinding.baseCardDescription.parent.requestDisallowInterceptTouchEvent(true)
        // Returning false leaves the event to the view's own scrolling.
        return false
    }
}
