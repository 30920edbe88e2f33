/*
 * Reacts to layout changes on the sign-on screen in one of two ways, chosen by the integer action.
 */
package com.norledex.welcome.fragment

import android.view.View
import android.widget.ScrollView

class SignOnScreenLayoutListener (
    private val fragment: SignOnScreenFragment,
    private val action:Int
):View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when(action){
            0 -> {
                val scrollview: ScrollView = fragment.contentBinding.scrollview
                val lastChild = scrollview.getChildAt(scrollview.childCount - 1)
                // delta is the distance from the visible bottom edge to the last child's bottom
                // plus padding. For example, a child bottom of 1200, padding 40, scrollY 300 and
                // height 800 give 1240 - 1100 = 140 pixels scrolled down, and a negative delta
                // scrolls up.
                val bottom = lastChild.bottom + scrollview.paddingBottom
                val sy = scrollview.scrollY
                val sh = scrollview.height
                val delta = bottom - (sy + sh)
                scrollview.smoothScrollBy(0, delta)
            }

            else -> {
                // Pass the new height only when it differs from the previous one
                val keyboardHeight = if (v.height != oldBottom - oldTop) v.height else 0
                fragment.updateWelcomeMessageVisibility(keyboardHeight)
            }
        }
    }

}
