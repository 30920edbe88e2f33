/*
 * Lists the add-payee detail screen's user actions: ValidatePayee carries the request to check,
 * and the others take no arguments.
 */
package com.norledex.billpayment.ui.viewmodel.uievent

import com.norledex.billpayment.data.model.AddPayeeRequest

sealed class AddPayeeDetailUiEvent {

    data class ValidatePayee(
        val addPayeeRequest: AddPayeeRequest
    ) : AddPayeeDetailUiEvent()

    data object AddPayee : AddPayeeDetailUiEvent()

    data object OnDismissDialog : AddPayeeDetailUiEvent()

    data object NavigatePayABill : AddPayeeDetailUiEvent()

    data object NavigateHome : AddPayeeDetailUiEvent()

    data object NavigateFullErrorScreen : AddPayeeDetailUiEvent()

    data object ClearAddPayeeError : AddPayeeDetailUiEvent()
}
