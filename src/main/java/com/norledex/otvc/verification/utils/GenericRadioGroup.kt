/*
 * Makes a list of views act as a single-choice group: a click selects that view and deselects the
 * others.
 */
package com.norledex.otvc.verification.utils

import android.view.View

class GenericRadioGroup(val views: List<View>,
                        defaultSelected: Int,
                        private val onStateChanged: (view: View, selectedIndex: Int) -> Unit) {

    /**
     * defaultSelected must be an index into views; an out-of-range value or an empty list makes
     * init throw.
     */
    var selectedIndex: Int = defaultSelected

    init {
        views.forEach { view ->
            view.setOnClickListener {
                this@GenericRadioGroup.selectView(view)
            }
        }

        // Init active state
        selectView(views[defaultSelected])
    }

    fun selectView(view: View) {
        views.forEachIndexed { index, otherView ->
            otherView.isSelected = (otherView == view)
            if (otherView == view) selectedIndex = index
            // Runs for every view on each selection, so the callback can restyle all of them.
            onStateChanged(otherView, index)
        }
    }
}
