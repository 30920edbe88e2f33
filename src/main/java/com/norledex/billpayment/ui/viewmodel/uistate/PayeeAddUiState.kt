/*
 * Holds an optional error message and code, a loading flag, a dialog flag and the added Payee,
 * each defaulted so an empty instance means nothing has happened.
 */
package com.norledex.billpayment.ui.viewmodel.uistate

import com.norledex.billpayment.data.model.Payee

data class PayeeAddUiState(
    val addPayeeError: String? = null,
    val loading: Boolean = false,
    val addedPayee: Payee? = null,
    val showDialog: Boolean = false,
    val errorCode: String? = null
)
