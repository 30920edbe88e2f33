/*
 * Shows the given modal bottom sheet on launch; invoke suspends, so callers need a coroutine.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.material.ModalBottomSheetState

internal class ExpandBottomSheetOnLaunch(private val bottomSheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        bottomSheetState.show()
    }
}
