/*
 * Function object that, when given a selected payee, copies the single payment with that payee's
 * id and passes the copy to onPaymentReady. Case 0 and every other caseId behave the same way.
 * Nothing happens unless the ui state is currently a BillPayment. The copy is taken from the
 * billPayment captured at construction, not from the state's current value.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.runtime.State
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState

class PayeeSelectionHandler(
    val onPaymentReady: (Payment) -> Unit,
    val billPayment: BillPaymentUiState.BillPayment,
    val uiState: State<BillPaymentUiState>,
    val caseId: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            val payee = value as Payee
            if (uiState.value is BillPaymentUiState.BillPayment) {
                val updatedPayment = billPayment.singlePayment.copy(payeeId = payee.id)
                onPaymentReady(updatedPayment)
            }
            Unit
        }
        else -> {
            // case 1
            val payee = value as Payee
            if (uiState.value is BillPaymentUiState.BillPayment) {
                val updatedPayment = billPayment.singlePayment.copy(payeeId = payee.id)
                onPaymentReady(updatedPayment)
            }
            Unit
        }
    }
}
