/*
 * Acts as a no-argument click handler that navigates when invoked. routeType chooses the group of
 * destinations, and isAlternate chooses between two screens within that group. Each invoke makes
 * exactly one navigate call. Any routeType other than 0 or 1 goes to the payee search screens.
 */
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import androidx.navigation.NavController
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.app.R
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes

class NudgeCallback(
    private val isAlternate: Boolean,
    private val navController: NavController,
    private val routeType: Int
) : () -> Unit {
    override fun invoke() {
        // 0: GIC search options, 1: manage payees or pay a bill, anything else: payee search
        when (routeType) {
            0 -> {
                // In the alternate case, the search options open in the GIC bottom sheet. The
                // sheet is told which overlay to show through the "gicOverlayRoute" string in the
                // bundle.
                if (isAlternate) {
                    val bundle = Bundle().apply {
                        putString(
                            "gicOverlayRoute",
                            GicOverlayRoute.SEARCH_OPTIONS_TABLET.routeName
                        )
                    }
                    navController.navigate(
                        R.id.action_accountDetailsGicFragment_to_bottomSheetFragmentGic,
                        bundle
                    )
                } else {
                    // The non-alternate case uses a plain action ID with no arguments.
                    navController.navigate(R.id.action_accountDetailsGicFragment_to_searchOptionsGicFragment)
                }
            }

            1 -> {
                if (isAlternate) {
                    navController.navigate(BillPaymentScreensRoutes.ManagePayeesScreen.route)
                } else {
                    navController.navigate(BillPaymentScreensRoutes.PayABillScreens.route)
                }
            }

            else -> {
                // isAlternate selects the web-view payee search. Otherwise the native payee search
                // screen is used.
                val route = if (isAlternate) {
                    BillPaymentScreensRoutes.SearchPayeeWebViewScreen.route
                } else {
                    BillPaymentScreensRoutes.SearchPayeeScreen.route
                }
                navController.navigate(route = route)
            }
        }
    }
}
