/*
 * Acknowledges the warm card in the bill-payment view model, then flips the shared warm-card
 * dialog flag that PayeeItemContent also toggles.
 */
package com.norledex.billpayment.ui.screens.managepayee

import androidx.compose.runtime.MutableState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel

internal class WarmCardToggle(
    private val billPaymentViewModel: BillPaymentViewModel,
    private val shouldShowWarmCardDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        billPaymentViewModel.acknowledgeWarmCard()
        shouldShowWarmCardDialog.value = (shouldShowWarmCardDialog.value.not())
    }
}
