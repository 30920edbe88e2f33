/*
 * Handles a tap on a bill payment transaction by storing it in the view model and then opening the
 * cancel-details route.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.navigation.NavHostController
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes

class TransactionClickHandler(
    val viewModel: CancelBillPaymentsViewModel,
    val navController: NavHostController
) : (BillPaymentTransaction) -> Unit {
    override fun invoke(transaction: BillPaymentTransaction) {
        // This comes before navigation, so the selection is already in the view model when the
        // details route is pushed.
        viewModel.setSelectedTransaction(transaction)
        navController.navigate(BillPaymentScreensRoutes.CancelBillPaymentsDetailsScreen.route)
    }
}
