/*
 * Holds the AddPayeeResponse, the previous AddPayeeRequest and loading and dialog state, with
 * every field defaulted to null or false.
 */
package com.norledex.billpayment.ui.viewmodel.uistate

import com.norledex.billpayment.data.model.AddPayeeRequest
import com.norledex.billpayment.data.model.AddPayeeResponse

/**
 * Errors are kept per field: payee and nickname each get their own code and message, while
 * dialogErrorMessage sits beside showDialog as a separate slot.
 */
data class ValidatePayeeUiState(
    val addPayeeResponse: AddPayeeResponse? = null,
    val payeeErrorCode: String? = null,
    val payeeErrorMessage: String? = null,
    val nicknameErrorCode: String? = null,
    val nicknameErrorMessage: String? = null,
    val loading: Boolean = false,
    val showDialog: Boolean = false,
    val dialogErrorMessage: String? = null,
    val previousAddPayeeRequest: AddPayeeRequest? = null
)
