/*
 * Presents a model state flow as transfer UI states by collecting upstream through a
 * TransferUiStateCollector, which maps every item as it arrives.
 */
package com.norledex.transferfunds.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Model state flow mapped to transfer ui states.
 */
class TransferUiStateFlow (
    private val upstream: Flow<TransferFundsViewModelState>
) : Flow<TransferFundsUiState> {
    override suspend fun collect(
        collector: FlowCollector<TransferFundsUiState>
    ) {
        upstream.collect(
            TransferUiStateCollector(collector)
        )
    }
}
