/*
 * Holds the options confirmation screen state as an immutable value, which the UiState loading and
 * error callbacks replace with modified copies. Loading is tracked per request id through
 * CountedLoading.update.
 */
package com.norledex.daltetra.ui.screens.optionConfirmation

import com.norledex.services.api.daltetra.models.DalteTraApiData
import com.norledex.services.networking.utils.UiState
import com.norledex.services.utilities.tools.CountedLoading

data class DalteTraOptionsConfirmationUiState(
    val isLoading: CountedLoading = CountedLoading(),
    val createdPlan: DalteTraApiData?,
    val showMonthlyPaymentInfoDialog: Boolean = false,
    val showOneTimeInstallmentFeeInfoDialog: Boolean = false,
    val fullPageErrorData: Throwable? = null,
) : UiState<DalteTraOptionsConfirmationUiState> {

    /**
     * Only clears this id's loading entry; the throwable is dropped here, and the full-page error
     * is set separately through fullPageErrorData.
     */
    override fun error(
        id: String,
        error: Throwable?,
    ) : DalteTraOptionsConfirmationUiState {
        return copy(
            isLoading = isLoading.update(id, false),
        )
    }

    override fun loading(
        id: String,
        loading: Boolean,
    ) : DalteTraOptionsConfirmationUiState {
        return copy(
            isLoading = isLoading.update(id, loading),
        )
    }

    /**
     * Derived on each read, so clearing fullPageErrorData to null hides the error page.
     */
    val shouldShowErrorPage: Boolean
        get() = fullPageErrorData != null
}
