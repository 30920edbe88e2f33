/*
 * Wraps a bottom sheet request as a plain callback whose invocation launches a coroutine in the
 * given scope.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CancelHistoryLaunchAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val action: Int
) : (() -> Unit) {
    override fun invoke() {
        when (action) {
            // Only 0 hides the sheet; any other value shows it.
            0 -> scope.launch { sheetState.hide() }
            else -> scope.launch { sheetState.show() }
        }
    }
}
