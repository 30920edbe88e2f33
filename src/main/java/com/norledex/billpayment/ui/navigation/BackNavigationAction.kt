package com.norledex.billpayment.ui.navigation

import androidx.navigation.NavHostController
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.utils.WindowSize

/**
 * Tap-handler action; [kind] selects the behaviour.
 *
 *   kind=0: target = NavHostController, extra = WindowSize. Without a previous back-stack entry
 *           calls onDefault, otherwise goes to the landing screen on compact windows or to the
 *           tablet screens
 *   kind=1: target = NavHostController, extra = WindowSize. Calls onDefault when Add Payee is the
 *           nav root, otherwise goes to Manage Payee on compact windows or to the tablet screens
 *   else:   target = MastheadNavigationType. DRAWER calls onDefault, BACK passes the landing
 *           route to extra, a (String) -> Unit
 */
internal class BackNavigationAction(
    private val target: Any,
    private val onDefault: () -> Unit,
    private val extra: Any,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Each branch casts target and extra to the types its kind expects. A mismatched pairing
        // throws ClassCastException at tap time instead of at construction.
        when (kind) {
            0 -> {
                val nav = target as NavHostController
                // With no previous entry this screen is the stack root, so a navigate call would
                // only push a new screen. Instead onDefault handles leaving the flow.
                if (nav.previousBackStackEntry == null) onDefault()
                else if (extra == WindowSize.Compact) nav.navigateToBillPaymentLanding()
                else nav.navigate(BillPaymentScreensRoutes.PayABillTabletScreens.route)
            }
            1 -> {
                val nav = target as NavHostController
                // When Add Payee is the nav root, popping back has nowhere to go inside this
                // graph, so the caller's onDefault runs instead.
                if (nav.isNavRootAddPayee()) onDefault()
                else if (extra == WindowSize.Compact) nav.navigateToManagePayee(true)
                else nav.navigate(BillPaymentScreensRoutes.PayABillTabletScreens.route)
            }
            else -> {
                val appliedAction = target as MastheadNavigationType
                when (appliedAction) {
                    MastheadNavigationType.DRAWER -> onDefault()
                    // The cast is unchecked because of erasure. A lambda of a different arity
                    // fails only when it is invoked.
                    MastheadNavigationType.BACK -> (extra as (String) -> Unit)(
                        BillPaymentScreensRoutes.BillPaymentLandingScreen.route
                    )
                    else -> {}
                }
            }
        }
    }
}
