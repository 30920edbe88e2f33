/*
 * Callback that informs the BillPaymentViewModel of a dialog toggle before flipping the shared
 * state that controls the warm card dialog.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.runtime.MutableState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel

private class PayeeListWarmCardToggle(
    private val billPaymentViewModel: BillPaymentViewModel,
    private val shouldShowWarmCardDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        billPaymentViewModel.onDialogToggled()
        // Inverting the current value lets one callback serve both open and close.
        shouldShowWarmCardDialog.value = !shouldShowWarmCardDialog.value
    }
}
