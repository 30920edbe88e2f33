/*
 * Function object that changes one field of the captured single payment and hands the copy to
 * onPaymentReady, picking the field by caseId. Ids 0 and 1 set fromAccountId from an Account. Any
 * other id sets payeeId from a nullable Payee, so a null value clears the payee, and billPayment
 * itself is left unchanged.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.ebanking.models.Account

/**
 * Copies the single payment with the selected account or payee and passes it on.
 */
class SinglePaymentBuilder(
    val onPaymentReady: (Payment) -> Unit,
    val billPayment: BillPaymentUiState.BillPayment,
    val caseId: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            val itSelectableAccount = value as Account
            onPaymentReady(billPayment.singlePayment.copy(fromAccountId = itSelectableAccount.id))
            Unit
        }
        1 -> {
            val itSelectableAccount = value as Account
            onPaymentReady(billPayment.singlePayment.copy(fromAccountId = itSelectableAccount.id))
            Unit
        }
        else -> {
            // case 2
            val it = value as Payee?
            onPaymentReady(billPayment.singlePayment.copy(payeeId = it?.id))
            Unit
        }
    }
}
