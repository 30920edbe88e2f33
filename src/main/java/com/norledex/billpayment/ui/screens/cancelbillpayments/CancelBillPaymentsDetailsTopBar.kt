/*
 * Draws the leading icon of the cancel details top bar and picks it from the current UI state.
 * When showNavAction is true, the icon's click runs navAction through a handler kept across
 * passes. Otherwise a back icon navigates back and then fires the screen analytics callback.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.runtime.Composer
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.composeui.components.BackNavigationIcon
import com.norledex.composeui.components.NavigationActionIcon
import navigation.NavigationController
import state.ObservableState

internal class CancelBillPaymentsDetailsTopBar(
    val navAction: () -> Unit,
    val dirty: Int,
    val uiStateDelegate: ObservableState<CancelBillPaymentsViewModel.CancelBillPaymentsUiState>,
    val navController: NavigationController,
    val cancelBillPaymentsDetailScreenAnalytics: () -> Unit
) : Function2<Composer, Int, Unit> {
    operator override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags masked with 0xb equal 2 and composer.j() returns true, only
        // composer.C() runs and no icon is emitted.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.C()
        } else {
            if (currentUiState(uiStateDelegate).showNavAction) {
                composer.u(-1782029290)
                val value = navAction
                // Remembers the click handler, keyed on navAction
                composer.u(1157296644)
                val navActionChanged = composer.I(value)
                var rememberedValue = composer.v()
                if (navActionChanged || rememberedValue == Composer.Companion.a) {
                    rememberedValue = CancelBillPaymentsDetailsNavAction(value)
                    composer.p(rememberedValue)
                }
                composer.H()
                NavigationActionIcon(null, rememberedValue as () -> Unit, composer, 0, 1)
            } else {
                composer.u(-1782029159)
                // The back handler is built anew on every pass through this branch, unlike the nav
                // action handler above.
                BackNavigationIcon(
                    null,
                    CancelBillPaymentsDetailsBack(navController, cancelBillPaymentsDetailScreenAnalytics),
                    composer,
                    0,
                    1
                )
            }
            // Runs after either branch, so each branch's own u call is matched by this single H.
            composer.H()
        }
    }
}
