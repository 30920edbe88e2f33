package com.norledex.transferfunds.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects model state flow items. Used to collect verify ui info.
 */
class VerifyUiStateCollector (
    private val downstream: FlowCollector<TransferFundsUiState>
) : FlowCollector<TransferFundsViewModelState> {
    /**
     * Each model state yields exactly one verify ui state, in the same order.
     */
    override suspend fun emit(value: TransferFundsViewModelState) {
        downstream.emit(
            value.toVerifyTransferUiState()
        )
    }
}
