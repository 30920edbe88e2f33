/*
 * Callback that notifies the BillPaymentViewModel of a dialog toggle, then flips the Compose state
 * that shows or hides the payee-list-size error.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.runtime.MutableState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel

private class PayABillPayeeListSizeErrorToggle(
    private val viewModel: BillPaymentViewModel,
    private val shouldShowPayeesListSizeError: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.onDialogToggled()
        // Inverting means successive calls alternate between shown and hidden.
        shouldShowPayeesListSizeError.value = !shouldShowPayeesListSizeError.value
    }
}
