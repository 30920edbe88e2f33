/*
 * Holds the summary screen state as an immutable value, and every update returns a copy. Loading
 * is tracked per request id, and the error page shows only while fullPageErrorData is set.
 */
package com.norledex.daltetra.ui.screens.summary

import com.norledex.services.api.accounts.models.Account
import com.norledex.services.networking.utils.UiState
import com.norledex.services.utilities.tools.CountedLoading

data class DalteTraSummaryUiState(
    val isLoading: CountedLoading = CountedLoading(),
    val accountId: String? = null,
    val fitId: String? = null,
    val isEligiblePurchasesTabSelected: Boolean = true,
    val account: Account? = null,
    val fullPageErrorData: Throwable? = null,
) : UiState<DalteTraSummaryUiState> {

    val shouldShowErrorPage
        get() = fullPageErrorData != null

    override fun loading(id: String, loading: Boolean) =
        copy(isLoading = isLoading.update(id, loading))

    /**
     * Only clears loading for this id. The error is not stored, so fullPageErrorData stays as it
     * was and this call never shows the error page.
     */
    override fun error(id: String, error: Throwable?): DalteTraSummaryUiState =
        copy(isLoading = isLoading.update(id, false))
}
