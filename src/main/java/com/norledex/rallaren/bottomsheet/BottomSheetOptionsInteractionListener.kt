package com.norledex.rallaren.bottomsheet

import android.view.View

/**
 * A callback for bottom sheet options.
 */
interface BottomSheetOptionsInteractionListener {
    /**
     * Called when the user selects an element from the slide up list
     * @param index The index of the row that was pressed, 0 based.
     */
    fun onSlideUpRowPressed(view: View, index: Int)
}
