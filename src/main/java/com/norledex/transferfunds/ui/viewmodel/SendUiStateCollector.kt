/*
 * Adapts a UI-state collector to take model states, converting each one with toSendTransferUiState
 * before emitting it downstream.
 */
package com.norledex.transferfunds.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect model state flow item.
 */
class SendUiStateCollector (
    private val downstream: FlowCollector<TransferFundsUiState>
) : FlowCollector<TransferFundsViewModelState> {
    override suspend fun emit(value: TransferFundsViewModelState) {
        downstream.emit(
            value.toSendTransferUiState()
        )
    }
}
