/*
 * Gathers the manage-payees data into one immutable value and maps it onto
 * ManagePayeesUiState.EditPayeeUiLoaded, so the edit screen receives only the fields it uses.
 */
package com.norledex.billpayment.ui.viewmodel

import com.norledex.billpayment.data.model.BillPaymentTransactionResponse
import com.norledex.billpayment.data.model.Payee

/**
 * Holds the manage-payees view model's data; displayValidation and payeeAdded have defaults, so every other
 * field must be supplied.
 */
data class ManagePayeesViewModelState(
    val loading: Boolean,
    val problems: String?,
    val displayProblems: Boolean,
    val payeeList: List<Payee>?,
    val displayValidation: Boolean = false,
    val selectedPayee: Payee?,
    val billPaymentTransactions: BillPaymentTransactionResponse?,
    val payeeUpdated: Boolean,
    val payeeDeleteVerified: Boolean,
    val payeeDeleted: Boolean,
    val errorCode: String?,
    val payeeAdded: Boolean = false
) {
    /**
     * Arguments are passed by position, so their order must match EditPayeeUiLoaded's constructor,
     * which puts displayProblems after payeeDeleted. payeeList, displayValidation and payeeAdded
     * are dropped, and a null billPaymentTransactions response yields a null list.
     */
    fun toEditPayeeUiLoaded(): ManagePayeesUiState.EditPayeeUiLoaded {
        return ManagePayeesUiState.EditPayeeUiLoaded(
            loading,
            problems,
            selectedPayee,
            billPaymentTransactions?.billPaymentTransactions,
            payeeUpdated,
            payeeDeleteVerified,
            payeeDeleted,
            displayProblems,
            errorCode
        )
    }
}
