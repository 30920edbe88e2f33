/*
 * Cancels the payment on screen. On each call it reads the current UI state from uiStateDelegate
 * and passes that payment's id to the view model's cancelPayment.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import state.ObservableState

internal class CancelBillPaymentsDetailsCancelAction(
    val viewModel: CancelBillPaymentsViewModel,
    val uiStateDelegate: ObservableState<CancelBillPaymentsViewModel.CancelBillPaymentsUiState>
) : Function0<Unit> {
    operator override fun invoke() {
        viewModel.cancelPayment(currentUiState(uiStateDelegate).payment.id)
    }
}
