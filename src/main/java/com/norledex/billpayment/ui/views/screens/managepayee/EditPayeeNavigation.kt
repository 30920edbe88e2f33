/*
 * Acts as a no-argument click handler that records the payee on the view model and then opens the
 * edit payee route.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.navigation.NavController
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes

internal class EditPayeeNavigation(
    private val viewModel: ManagePayeesViewModel,
    private val payee: Payee,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Selecting first means the payee is already set before the route is entered.
        viewModel.setSelectedPayee(payee)
        navController.navigate(BillPaymentScreensRoutes.EditPayeeScreen.route)
    }

}
