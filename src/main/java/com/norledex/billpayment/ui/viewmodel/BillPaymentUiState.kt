/*
 * Models the bill payment screen's state as a sealed interface. Its shared flags and problem text
 * can be read on any state. The one data-class case also holds the form's accounts, payees, the
 * payment being entered, and the verified and confirmed payment lists. That case is Serializable,
 * so each value it holds must also serialize for the state to serialize.
 */
package com.norledex.billpayment.ui.viewmodel

import com.norledex.billpayment.data.model.BillPaymentTransactionResponse
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Offer
import com.norledex.models.ContextualInsightsWidget
import com.norledex.tools.basic.resources.StringResource
import java.io.Serializable

/**
 * Being sealed, a `when` over these states can be exhaustive without an else branch.
 */
sealed interface BillPaymentUiState {
    val loading: Boolean
    val fetchTransactionComplete: Boolean
    val isFutureDatePaymentValid: Boolean
    /**
     * Null means no problem text, which is the BillPayment default.
     */
    val problems: String?

    data class BillPayment(
        override val loading: Boolean,
        override val fetchTransactionComplete: Boolean,
        override val isFutureDatePaymentValid: Boolean,
        override val problems: String? = null,
        val addPayeeDialogVisible: Boolean = false,
        val invalidBillPayment: Boolean = false,
        val displayValidation: Boolean,
        val displayProblems: Boolean,
        val billPaymentTransactions: BillPaymentTransactionResponse? = null,
        val accounts: List<Account>,
        val payees: List<Payee>,
        val singlePayment: Payment,
        val verifiedPaymentList: List<Payment>? = null,
        val verifiedPaymentMessage: StringResource? = null,
        val confirmedPaymentList: List<Payment>? = null,
        val offerToShow: Offer? = null,
        val multipleBillPaymentList: List<Pair<Int, Payment>>? = null,
        val selectedPayee: Payee? = null,
        val formVerificationAnalyticsSent: Boolean,
        val preSelectedFromAccount: Account? = null,
        val contextualInsightsWidget: ContextualInsightsWidget?,
    ) : BillPaymentUiState, Serializable

}
