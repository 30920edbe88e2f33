package com.norledex.transferfunds.ui.viewmodel

import com.norledex.transfer.ui.screens.main.TransferUiState

/**
 * Stores the latest TransferUiState on the model.
 */
internal class SetTransferUiState(
    private val model: TransferFundsViewModel
) {

    /**
     * A null state is stored as given, clearing any earlier transfer ui state.
     */
    suspend operator fun invoke(state: TransferUiState?) {
        model.transferUi = state
    }

}
