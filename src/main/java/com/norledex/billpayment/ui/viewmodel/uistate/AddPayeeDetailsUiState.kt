/*
 * Describes everything the add-payee detail screen shows: loading, merchant display data,
 * validation errors, dialog state and the result of adding a payee.
 */
package com.norledex.billpayment.ui.viewmodel.uistate

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.billpayment.data.model.AddPayeeResponse
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.data.model.Payee

/**
 * With every field defaulted, the no-argument constructor gives a starting state.
 * payeeValidationErrorCode alone defaults to an empty string rather than null.
 */
data class AddPayeeDetailsUiState(
    val isLoading: Boolean = false,
    val merchant: Merchant? = null,
    val merchantAdditionalInfo: String = "",
    val merchantImageFileName: String = "",
    val addPayeeResponse: AddPayeeResponse? = null,
    val navigateToReview: Boolean = false,
    val payeeValidationErrorCode: String? = "",
    val payeeValidationErrorMessage: String? = null,
    val nicknameValidationErrorCode: String? = null,
    val nicknameValidationErrorMessage: String? = null,
    val dialogError: String? = null,
    val showErrorDialog: Boolean = false,
    val payeeAddError: String? = null,
    val problems: Problems? = null,
    val addedPayee: Payee? = null,
)
