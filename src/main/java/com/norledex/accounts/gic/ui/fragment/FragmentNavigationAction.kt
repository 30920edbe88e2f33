package com.norledex.accounts.gic.ui.fragment

import androidx.navigation.NavController
import com.norledex.app.alerts.ui.screens.AlertsScreensRoutes
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes

/**
 * Navigation callback selected by [actionType]: 0 to 8 pop the back stack, 9 opens the marketing
 * preferences screen, 10 the pay-a-bill screens, 11 to 13 the cancel bill payments history screen
 * (12 and 13 only when a controller is present), and any other value navigates up.
 */
class FragmentNavigationAction(
    val navController: NavController?,
    val actionType: Int
) : () -> Unit {
    /**
     * The !! branches throw when navController is null; only 12 and 13 tolerate a missing
     * controller and then do nothing.
     */
    override fun invoke() {
        when (actionType) {
            // Types 0 to 8 all pop back, so the value only labels which row created the action.
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> navController!!.popBackStack()

            9 -> navController!!.navigate(
                AlertsScreensRoutes.MarketingPreferencesScreen.route
            )
            10 -> navController!!.navigate(
                BillPaymentScreensRoutes.PayABillScreens.route
            )
            11 -> navController!!.navigate(
                BillPaymentScreensRoutes.CancelBillPaymentsHistoryScreen.route
            )
            12, 13 -> navController?.navigate(
                BillPaymentScreensRoutes.CancelBillPaymentsHistoryScreen.route
            )

            else -> navController!!.navigateUp()
        }
    }
}
