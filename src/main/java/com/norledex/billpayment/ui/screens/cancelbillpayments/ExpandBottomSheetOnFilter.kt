/*
 * Shows the given modal bottom sheet after a filter choice; invoke suspends while show runs.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.material.ModalBottomSheetState

internal class ExpandBottomSheetOnFilter(private val bottomSheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        bottomSheetState.show()
    }
}
