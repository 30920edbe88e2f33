/*
 * Models the two payee management screens as UI states that share a loading flag and an optional
 * problems message. One state carries the payee list. The other carries a single payee, its recent
 * transactions, and flags for update, delete verification and deletion.
 */
package com.norledex.billpayment.ui.viewmodel

import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.Payee

sealed interface ManagePayeesUiState {
    val loading: Boolean
    /**
     * Null by default in both states, meaning there is no problem text.
     */
    val problems: String?

    data class FetchPayeeListUiLoaded(
        override val loading: Boolean,
        override val problems: String? = null,
        val payeeList: List<Payee>?,
        val displayProblems: Boolean = false,
        val errorCode: String? = null,
    ) : ManagePayeesUiState

    data class EditPayeeUiLoaded(
        override val loading: Boolean,
        override val problems: String? = null,
        val payee: Payee? = null,
        val recentPaymentTransactions: List<BillPaymentTransaction>? = null,
        val payeeUpdated: Boolean = false,
        val payeeDeleteVerified: Boolean = false,
        val payeeDeleted: Boolean = false,
        val displayProblems: Boolean = false,
        val errorCode: String? = null,
    ) : ManagePayeesUiState
}
