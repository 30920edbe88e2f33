/*
 * Holds what the options screen renders: terms data, the chosen option, checkbox and dialog flags,
 * validation results and a page-level error. Both UiState callbacks only update the loading
 * tracker for a given id, so errors never reach fullPageErrorData through them.
 */
package com.norledex.daltetra.ui.screens.options

import com.norledex.services.api.daltetra.models.EligibleTransaction
import com.norledex.services.api.daltetra.models.DalteTraApiData
import com.norledex.services.api.daltetra.models.DalteTraTermsApiData
import com.norledex.services.networking.utils.UiState
import com.norledex.services.utilities.forms.validation.ValidationResult
import com.norledex.services.utilities.tools.CountedLoading

data class DalteTraOptionsUiState(
    val optionTermsData: DalteTraTermsApiData? = null,
    val isLoading: CountedLoading = CountedLoading(),
    val checkBoxSelected: Boolean = false,
    val selectedOptionIndex: Int? = null,
    val isQuebecUser: Boolean = false,
    val isQuebecUserAndLocaleEn: Boolean = false,
    val transactionHistory: EligibleTransaction?,
    val showMonthlyPaymentInfoDialog: Boolean = false,
    val showOneTimeInstallmentFeeInfoDialog: Boolean = false,
    val showTotalAmountInfoDialog: Boolean = false,
    val showBestRateDialog: Boolean = false,
    val showSpecialMerchantTitle: Boolean = false,
    val createPlansApiData: DalteTraApiData? = null,
    val validateTermsAndCondition: ValidationResult? = null,
    val validateOptionSelected: ValidationResult? = null,
    val fullPageErrorData: Throwable? = null
) : UiState<DalteTraOptionsUiState> {

    /**
     * An error only clears this id's loading entry and drops the throwable, so shouldShowErrorPage
     * stays as it was.
     */
    override fun error(id: String, error: Throwable?) = copy(isLoading = isLoading.update(id, false))

    override fun loading(id: String, loading: Boolean) = copy(isLoading = isLoading.update(id, loading))

    /**
     * True only while fullPageErrorData is set. As a body getter it is left out of copy and
     * equality.
     */
    val shouldShowErrorPage: Boolean
        get() = fullPageErrorData != null
}
