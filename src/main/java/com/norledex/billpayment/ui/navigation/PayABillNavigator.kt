/*
 * Acts as a no-argument function that decides at each call: when the flag is set it runs the
 * stored callback, otherwise it navigates to the pay-a-bill screens route.
 */
package com.norledex.billpayment.ui.navigation

import androidx.navigation.NavHostController
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes

/**
 * Runs [onCallback] when [skipCallback] is set, otherwise opens the pay-a-bill screens.
 */
internal class PayABillNavigator(
    private var skipCallback: Boolean,
    private var onCallback: () -> Unit,
    private var navController: NavHostController
) : () -> Unit {
    override operator fun invoke() {
        if (skipCallback) {
            onCallback()
        } else {
            navController.navigate(BillPaymentScreensRoutes.PayABillScreens.route)
        }
    }
}
