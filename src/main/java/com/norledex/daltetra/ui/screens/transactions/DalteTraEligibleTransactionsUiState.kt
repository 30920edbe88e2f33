/*
 * Immutable state for the eligible transactions screen. Each change makes a copy, and loading and
 * error are the hooks the shared UiState contract uses to report request progress.
 */
package com.norledex.daltetra.ui.screens.transactions

import com.norledex.services.api.daltetra.models.EligibleTransaction
import com.norledex.services.networking.utils.UiState

/**
 * By default the screen starts with no transactions and with the no-eligible-transaction view on.
 */
data class DalteTraEligibleTransactionsUiState(
    val showNoEligibleTransaction: Boolean = true,
    val showInfoDialog: Boolean = false,
    val showMerchantInfo: Boolean = false,
    val accountId: String? = null,
    val fitId: String? = null,
    val eligibleTransactions: List<EligibleTransaction> = emptyList(),
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val selectedTransaction: EligibleTransaction? = null,
    val onExceptionForEligibleTransaction: Boolean = false
) : UiState<DalteTraEligibleTransactionsUiState> {

    /**
     * The id is ignored, so overlapping requests share the single isLoading flag. Only that flag
     * changes, and any earlier error stays set.
     */
    override fun loading(id: String, loading: Boolean): DalteTraEligibleTransactionsUiState {
        return copy(isLoading = loading)
    }

    /**
     * Reporting an error also ends loading. Passing null clears a stored error and likewise sets
     * isLoading to false.
     */
    override fun error(id: String, error: Throwable?): DalteTraEligibleTransactionsUiState {
        return copy(isLoading = false, error = error)
    }
}
