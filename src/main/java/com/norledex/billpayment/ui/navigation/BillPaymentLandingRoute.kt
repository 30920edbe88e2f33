/*
 * Turns a fixed set of callbacks, flags and shared state into the navigation destination for the
 * bill payment landing screen. The route object is built once with everything the screen needs.
 * Its invoke operator is then called with a back stack entry when the destination is composed.
 * Each call obtains a Hilt-provided view model and forwards it, with the stored values, to
 * SetupBillPaymentLandingScreenView.
 */
package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.screens.SetupBillPaymentLandingScreenView
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize

/**
 * Every input is a read-only constructor value, so a changed flag such as isEnabled or isReadOnly
 * needs a new route object rather than an update to this one.
 */
class BillPaymentLandingRoute(
    private val navController: NavHostController,
    private val notificationCounter: MessageNotificationCounter,
    private val onLandingAction: () -> Unit,
    private val onAccountSelected: (String) -> Unit,
    private val isEnabled: Boolean,
    private val isReadOnly: Boolean,
    private val onPayBill: () -> Unit,
    private val onAddPayee: () -> Unit,
    private val onHelp: () -> Unit,
    private val windowSize: WindowSize,
    private val bannerData: LiveData<BillPaymentBannerData>,
    private val chatBotState: ChatBotState,
    private val onSearch: (String, String) -> Unit,
    private val tabPair: Pair<Any, Any>,
    private val onPaymentSubmit : (String, String) ->Unit
) {
    /**
     * Because this is an operator, a holder of the route can call it as route(entry); the screen
     * is composed on each such call.
     */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // hiltViewModel resolves against the current ViewModelStoreOwner, so recompositions of the
        // same destination get the same instance back instead of a fresh one.
        val viewModel: BillPaymentViewModel = hiltViewModel()

        // onLandingAction and onSearch are wrapped in new lambdas that delegate unchanged, while
        // the remaining callbacks and state are passed through as they are.
        SetupBillPaymentLandingScreenView(
            navController = navController,
            notificationCounter = notificationCounter,
            onLandingAction = { onLandingAction() },
            onAccountSelected = onAccountSelected,
            isEnabled = isEnabled,
            isReadOnly = isReadOnly,
            onPayBill = onPayBill,
            onAddPayee = onAddPayee,
            onHelp = onHelp,
            windowSize = windowSize,
            bannerData = bannerData,
            chatBotState = chatBotState,
            viewModel = viewModel,
            onSearch = { first, second -> onSearch(first, second) },
            tabPair = tabPair,
            onPaymentSubmit = onPaymentSubmit
        )
    }
}
