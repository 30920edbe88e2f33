package com.norledex.daltetra.ui.screens.cancelConfirmation

import com.norledex.services.api.accounts.models.Account
import com.norledex.services.api.daltetra.models.DalteTraPlanApiData
import com.norledex.services.networking.utils.UiState
import com.norledex.services.utilities.tools.CountedLoading

/**
 * selectedAccount has no default, so every construction must supply it, even as null.
 */
data class DalteTraCancelConfirmationUiState(
    val isLoading: CountedLoading = CountedLoading(),
    val installmentPlan: DalteTraPlanApiData? = null,
    val shouldShowCallUsButton: Boolean = false,
    val showCouldNotRefundInlineMessage: Boolean = false,
    val showCouldNotRefundDialogue: Boolean = false,
    val selectedAccount: Account?,
    val fullPageErrorData: Throwable? = null
) : UiState<DalteTraCancelConfirmationUiState> {
    /**
     * The full error page appears only when fullPageErrorData is non-null.
     */
    val shouldShowErrorPage: Boolean
        get() = fullPageErrorData != null

    /**
     * Only ends the loading entry for this id; the throwable is not stored in state.
     */
    override fun error(
        id: String,
        error: Throwable?
    ): DalteTraCancelConfirmationUiState =
        copy(
            isLoading = isLoading.update(id, false)
        )

    override fun loading(
        id: String,
        loading: Boolean
    ): DalteTraCancelConfirmationUiState =
        copy(
            isLoading = isLoading.update(id, loading)
        )
}
