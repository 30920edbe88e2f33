package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until the show animation finishes, so callers must launch it from a coroutine scope.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showHalfExpandedBottomSheet(bottomSheetState: ModalBottomSheetState) {
    // Opens half expanded when the sheet has that anchor, fully expanded otherwise
    bottomSheetState.show()
}
