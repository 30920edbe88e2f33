/*
 * Holds the bill-payment screen's state as a single immutable data class with defaults for a fresh
 * screen. It has no methods, so every change is a copy() with new field values. Loading, error and
 * dialog visibility are kept as separate flags alongside the payee, account and payment data.
 */
package com.norledex.billpayment.ui.viewmodel

import com.norledex.billpayment.data.model.BillPaymentTransactionResponse
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Offer
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.models.ContextualInsightsWidget
import com.norledex.tools.basic.resources.StringResource
import java.time.LocalDate

/**
 * The default singlePayment is a one-time payment with an empty amount, zero transfers and today's
 * date as an ISO string such as "2024-05-01". The date is computed only when an instance is built
 * without a singlePayment, so copy() keeps the earlier date.
 */
data class BillPaymentViewModelState(
        val loadingAccounts: Boolean = false,
        val loadingPayee: Boolean = false,
        val loading: Boolean = false,
        val fetchTransactionComplete: Boolean = false,
        val isFutureDatePaymentValid: Boolean = false,
        val problems: String? = null,
        val displayProblems: Boolean = false,
        val addPayeeDialogVisible: Boolean = false,
        val invalidBillPayment: Boolean = false,

        val billPaymentTransactions: BillPaymentTransactionResponse? = null,
        val payees: List<Payee> = emptyList(),
        val accounts: List<Account> = emptyList(),
        val displayValidation: Boolean = false,
        val singlePayment: Payment = Payment(
                amount = "",
                frequency = Frequency.ONCE.code,
                startDate = LocalDate.now().toString(),
                stopCondition = StopCondition.NEVER.code,
                transfersCount = 0
        ),
        val verificationMessage: String = "",
        val verifiedPaymentList: List<Payment>? = null,
        val verifiedPaymentMessage: StringResource? = null,
        val confirmedPaymentList: List<Payment>? = null,
        val multipleBillPaymentList: Map<Int, Payment> = emptyMap(),
        val selectedPayee: Payee? = null,
        val formVerificationAnalyticsSent: Boolean = false,
        val offerToShow: Offer? = null,
        val preSelectedFromAccount: Account? = null,
        val contextualInsightsWidget: ContextualInsightsWidget? = null
)
