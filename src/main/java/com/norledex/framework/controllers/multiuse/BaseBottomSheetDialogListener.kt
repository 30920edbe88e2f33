package com.norledex.framework.controllers.multiuse

import android.view.View

/**
 * Implemented by the hosting context, which onAttach picks up as the dialog's listener.
 */
interface BaseBottomSheetDialogListener {

    /**
     * Called when a click has happened on the close button or the drag bar of the bottom sheet
     */
    fun onBottomSheetCloseButtonClicked(view: View?, fragmentName: String)
}
