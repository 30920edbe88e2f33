/*
 * Click handler for one merchant: stores it as the selected merchant on the view model and then,
 * unless suppressNavigation is set, navigates to the add-payee screen route.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.navigation.NavController
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes

internal class SelectMerchantAction(
    private val viewModel: AddPayeeViewModel,
    private val merchant: Merchant,
    private val suppressNavigation: Boolean,
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        viewModel.setSelectedMerchant(merchant)
        // When suppressNavigation is true, only the selection changes and the current screen
        // stays.
        if (!suppressNavigation) {
            navController.navigate(BillPaymentScreensRoutes.AddPayeeScreen.route)
        }
    }
}
