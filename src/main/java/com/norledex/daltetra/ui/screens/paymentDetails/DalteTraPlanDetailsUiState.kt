/*
 * Immutable state for the plan details screen: the selected plan and account, which dialogs are
 * open, a loading counter, and the error behind a full-page error screen. Loading and error
 * callbacks return updated copies rather than changing this instance, and the error page shows
 * whenever fullPageErrorData is set.
 */
package com.norledex.daltetra.ui.screens.paymentDetails

import com.norledex.services.api.accounts.models.Account
import com.norledex.services.api.daltetra.models.InstallmentPayment
import com.norledex.services.networking.utils.UiState
import com.norledex.services.utilities.tools.CountedLoading

data class DalteTraPlanDetailsUiState(

    // nullable data properties
    val selectedInstallmentPaymentPlan: InstallmentPayment?,
    val selectedAccount: Account?,

    //non nullable dialogue boolean properties
    val showMonthlyPaymentDialogue: Boolean = false,
    val showPlanSetUpDialogue: Boolean = false,
    val showCancelInstallmentPlanDialogue: Boolean = false,

    //loading & error (in context of error Screen)
    val isLoading: CountedLoading = CountedLoading(),
    val fullPageErrorData: Throwable? = null

) : UiState<DalteTraPlanDetailsUiState> {

    /**
     * Loading is tracked per request id in CountedLoading, and the updated counter goes into a new
     * copy of the state.
     */
    override fun loading(id: String, loading: Boolean): DalteTraPlanDetailsUiState {
        return copy(isLoading = isLoading.update(id, loading))
    }

    /**
     * Only marks this id as no longer loading, through the same counter that loading() updates.
     */
    override fun error(id: String, error: Throwable?): DalteTraPlanDetailsUiState {
        return copy(isLoading = isLoading.update(id, false))
    }


    val shouldShowErrorPage: Boolean
        get() = fullPageErrorData != null
}
