/*
 * Adapts a downstream collector of UI state so it accepts view-model states, converting each one
 * with toCancelExchangeRateUiState before forwarding it.
 */
package com.norledex.transferfunds.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class CancelExchangeRateUiStateCollector(
    private val collector: FlowCollector<TransferFundsUiState>
) : FlowCollector<TransferFundsViewModelState> {

    override suspend fun emit(value: TransferFundsViewModelState) {
        val state = value.toCancelExchangeRateUiState()
        collector.emit(state)
    }
}
