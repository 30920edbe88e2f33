/*
 * Adapts a downstream UI state collector to accept view-model states, converting each with
 * toExchangeRateUiState and emitting the results in order.
 */
package com.norledex.transferfunds.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class ExchangeRateUiStateCollector(
    private val collector: FlowCollector<TransferFundsUiState>
) : FlowCollector<TransferFundsViewModelState> {

    override suspend fun emit(value: TransferFundsViewModelState) {
        val state = value.toExchangeRateUiState()
        collector.emit(state)
    }
}
