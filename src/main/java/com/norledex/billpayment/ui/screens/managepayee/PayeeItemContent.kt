/*
 * Builds the card for one payee in a lazy list. It looks up the payee by index, formats the last
 * payment amount and date through the manage-payees view model, and wires the card's edit and pay
 * actions. Editing selects the payee in the manage-payees view model and opens the edit screen.
 * Paying either toggles the warm-card dialog flag shared with the screen, or selects the payee in
 * the bill-payment view model and opens the pay-a-bill form.
 */
package com.norledex.billpayment.ui.screens.managepayee

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.components.PayeeCard
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.google.android.play.core.assetpacks.t0_2

internal class PayeeItemContent(
    private val payees: List<Payee>,
    private val managePayeesViewModel: ManagePayeesViewModel,
    private val isSBCoSignatoryUserSegment: Boolean,
    private val navController: NavController,
    private val billPaymentViewModel: BillPaymentViewModel,
    private val billPaymentUiState: State<BillPaymentUiState>,
    private val shouldShowWarmCardDialog: MutableState<Boolean>
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer?,
        i: Int
    ) {
        // The index must come from this same payees list; an out-of-range index throws.
        val payee: Payee = payees[index]
        val amount: Float? = payee.lastPaymentAmount
        val stringAmount: String? = managePayeesViewModel.formatAmount(amount)
        val date: String? = payee.lastPaymentDate
        val stringAmountAndDate: String? = managePayeesViewModel.formatAmountAndDate(amount, date)
        // A null date, or a null result from the conversion, leaves the accessibility date as an
        // empty string.
        val formattedDate: String = (if (date != null) t0_2.F(
            date,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            t0_2.X()
        ) else null) ?: ""

        // showWarmCard is fixed to false here, and a pay press does nothing unless the
        // bill-payment state is BillPayment.
        PayeeCard(
            payee = payee,
            stringAmount = stringAmount,
            stringAmountAndDate = stringAmountAndDate,
            dateAccessibility = formattedDate,

            onEditPress = {
                managePayeesViewModel.selectPayee(payee)
                navController.navigate("EditPayeeScreen")
            },
            showWarmCard = false,
            isJointAccount = isSBCoSignatoryUserSegment,
            onPayBill = {
                val billPaymentState = billPaymentUiState.value
                if (billPaymentState is BillPaymentUiState.BillPayment) {
                    // when there are problems, toggle the warm card dialog instead of paying
                    if (billPaymentState.displayProblems) {
                        // Flipping rather than setting to true means a second press while problems
                        // remain hides the dialog again.
                        shouldShowWarmCardDialog.value = shouldShowWarmCardDialog.value.not()
                    } else {
                        // The payee is selected before navigating, so the form route opens with
                        // the selection already in the bill-payment view model.
                        billPaymentViewModel.selectPayeeForBillPayment(payee)
                        navController.navigate("PayABillFormForSelectedPayee")
                    }
                }
            },
        )
    }
}
