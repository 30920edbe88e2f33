/*
 * Turns a view-model state flow into a UI state flow: every collect call collects the source anew,
 * mapping each value through ExchangeRateUiStateCollector.
 */
package com.norledex.transferfunds.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExchangeRateUiStateFlow(
    private val source: Flow<TransferFundsViewModelState>
) : Flow<TransferFundsUiState> {

    override suspend fun collect(collector: FlowCollector<TransferFundsUiState>) {
        source.collect(ExchangeRateUiStateCollector(collector))
    }
}
