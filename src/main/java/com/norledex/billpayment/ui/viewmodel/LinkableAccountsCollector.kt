package com.norledex.billpayment.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.models.Accounts
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Puts the loaded linkable accounts into the add-payee state, or clears them and
 * shows the error message when loading them failed.
 */
class LinkableAccountsCollector(val viewModel: AddPayeeViewModel) : FlowCollector<Either<Problems, Accounts>> {
    /**
     * Each emission settles the load, so loading is cleared on both branches; any other Either
     * case leaves the state unchanged.
     */
    override suspend fun emit(value: Either<Problems, Accounts>) {
        if (value is Either.Right) {
            viewModel.viewModelState.update {
                it.copy(loading = false, accounts = value.value.accountsList)
            }
        } else if (value is Either.Left) {
            // Accounts are emptied on failure so a list from an earlier successful load is not
            // shown beside the error.
            viewModel.viewModelState.update {
                it.copy(
                        loading = false,
                        problems = viewModel.apiErrorsRepository.getErrorMessage(value.error.problems),
                        accounts = emptyList(),
                )
            }
        }
    }
}
