package com.norledex.billpayment.ui.views.screens.payabill

import androidx.navigation.NavController
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes

/**
 * Opens the add payee flow from the pay-a-bill form, at the same start that the bill payment
 * graph picks for an add payee entry: the web view search when the flag is set, the payee search
 * screen otherwise.
 */
fun navigateToAddPayee(navController: NavController, isWebViewSearch: Boolean) {
    navController.navigate(
        if (isWebViewSearch) BillPaymentScreensRoutes.SearchPayeeWebViewScreen.route
        else BillPaymentScreensRoutes.SearchPayeeScreen.route
    )
}
