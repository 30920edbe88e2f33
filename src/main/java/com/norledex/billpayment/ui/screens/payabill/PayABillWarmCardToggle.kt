/*
 * Callback that notifies the BillPaymentViewModel of a dialog toggle, then flips the Compose state
 * that shows or hides the warm card dialog.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.runtime.MutableState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel

private class PayABillWarmCardToggle(
    private val viewModel: BillPaymentViewModel,
    private val shouldShowWarmCardDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.onDialogToggled()
        // Each call inverts the flag, so calls alternate open and close.
        shouldShowWarmCardDialog.value = !shouldShowWarmCardDialog.value
    }
}
