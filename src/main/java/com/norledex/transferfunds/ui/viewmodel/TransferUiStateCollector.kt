package com.norledex.transferfunds.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each model state to its transfer ui state and passes it downstream.
 */
class TransferUiStateCollector (
    private val downstream: FlowCollector<TransferFundsUiState>
) : FlowCollector<TransferFundsViewModelState> {
    /**
     * Each model state yields exactly one transfer ui state, in the same order.
     */
    override suspend fun emit(value: TransferFundsViewModelState) {
        downstream.emit(
            value.toTransferUiState()
        )
    }
}
