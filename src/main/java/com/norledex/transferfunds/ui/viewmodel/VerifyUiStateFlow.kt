/*
 * Presents a model state flow as verify UI states, mapping upstream items one at a time in order.
 */
package com.norledex.transferfunds.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Model state flow mapped to verify ui states.
 */
class VerifyUiStateFlow (
    private val upstream: Flow<TransferFundsViewModelState>
) : Flow<TransferFundsUiState> {
    override suspend fun collect(
        collector: FlowCollector<TransferFundsUiState>
    ) {
        // Suspends until upstream completes or throws, and each call starts a fresh upstream
        // collection.
        upstream.collect(
            VerifyUiStateCollector(collector)
        )
    }
}
