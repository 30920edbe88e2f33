/*
 * Acts as a click handler for a payee entry that checks the current bill payment state first. The
 * click is ignored in any state other than BillPayment.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes

/**
 * Navigates to the payment form for the payee, or toggles the problems display
 * when problems are to be shown
 */
internal class SelectPayeeForPayment(
    private val billPaymentViewModel: BillPaymentViewModel,
    private val payee: Payee,
    private val navController: NavController,
    private val uiState: State<BillPaymentUiState>,
    private val displayProblemsState: MutableState<Boolean>
    ) : () -> Unit {
    override fun invoke() {
        // Copying value into a local lets the type check below smart-cast it, which a read through
        // the State property would not allow.
        val uiState = uiState.value
        if (uiState is BillPaymentUiState.BillPayment) {
            if (!uiState.displayProblems) {
                billPaymentViewModel.setSelectedPayee(payee)
                navController.navigate(BillPaymentScreensRoutes.PayABillFormForSelectedPayee.route)
            } else {
                // Inverts the shared flag, so true becomes false and false becomes true.
                displayProblemsState.value = !displayProblemsState.value
            }
        }
    }
}
