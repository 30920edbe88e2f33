/*
 * Wraps a UI-state collector so it accepts model states, converting each one to its accounts view
 * before passing it on.
 */
package com.norledex.transferfunds.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects model state flow items.
 */
class AccountsUiStateCollector (
    private val downstream: FlowCollector<TransferFundsUiState>
) : FlowCollector<TransferFundsViewModelState> {
    override suspend fun emit(value: TransferFundsViewModelState) {
        downstream.emit(
            value.toAccountsUiState()
        )
    }
}
