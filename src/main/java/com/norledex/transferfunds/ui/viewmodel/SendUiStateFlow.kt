package com.norledex.transferfunds.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects to model flow and bind with send ui states.
 */
class SendUiStateFlow (
    private val upstream: Flow<TransferFundsViewModelState>
) : Flow<TransferFundsUiState> {
    override suspend fun collect(
        collector: FlowCollector<TransferFundsUiState>
    ) {
        // Each collect starts a fresh upstream collection with its own collector wrapper.
        upstream.collect(
            SendUiStateCollector(collector)
        )
    }
}
