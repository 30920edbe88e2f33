/*
 * Renders the cancel bill payments details destination of the navigation graph. Callbacks, flags
 * and window data come in through the constructor. invoke, called with the destination's back
 * stack entry, looks up the history screen's entry and gets the view model scoped to it. It then
 * collects that view model's UI state and hands both to CancelBillPaymentsDetailsScreen. The close
 * button slot gets the same state holder and a callback that tracks a close event.
 */
package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentsDetailsScreen
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize

/**
 * Content of the cancel bill payments details destination.
 */
internal class CancelBillPaymentsDetailsContent(
    private val messageCounter: MessageNotificationCounter,
    private val onBack: () -> Unit,
    private val isEnabled: Boolean,
    private val onItemSelected: ((Any) -> Unit)?,
    private val windowSize: WindowSize,
    private val liveData: LiveData<*>,
    private val chatBotState: ChatBotState?,
    private val onAction: (Any?) -> Unit,
    private val pairArg: Pair<*, *>?,
    private val navController: NavHostController,
    private val showDialog: Boolean,
    private val isLoading: Boolean,
    private val onExit: () -> Unit,
    private val onRetry: (() -> Unit)?
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // shares the view model of the history screen
        val parentEntry = remember(entry) {
            // getBackStackEntry throws IllegalArgumentException when the history route is not on
            // the back stack, so this destination must be reached from the history screen.
            navController
                .getBackStackEntry(BillPaymentScreensRoutes.CancelBillPaymentsHistoryScreen.route)
        }
        // Scoping to the parent entry makes details and history get the same view model instance
        // and state. Passing entry here would create a separate view model with its own state.
        val viewModel: CancelBillPaymentsViewModel = hiltViewModel(parentEntry)

        // The State holder is kept so it can also be handed to CloseNavigationButtonContent.
        val uiStateHolder = viewModel.uiState.collectAsState()
        // Reading this delegated value makes the composable recompose when the state changes.
        val uiStateFlow by uiStateHolder

        val analytics: BillPaymentsAnalyticsTracking =
            LocalBillPaymentsAnalytics.current
        // remember keeps the same lambda across recompositions until analytics changes.
        val dispatchAnalyticService = remember(analytics) {
            { analytics.trackCancelBillPaymentsDetailsClose() }
        }
        val onBackCallback = remember(onBack) { { onBack() } }
        // The screen gets a no-argument callback that always calls onAction with null.
        val onActionCallback = remember(onAction) { { onAction(null) } }

        CancelBillPaymentsDetailsScreen(
            payeesUiState = uiStateFlow,
            localAnalytics = analytics,
            messageCounter = messageCounter,
            onBack = onBackCallback,
            isEnabled = isEnabled,
            onItemSelected = onItemSelected,
            windowSize = windowSize,
            liveData = liveData,
            chatBotState = chatBotState,
            viewModel = viewModel,
            onAction = onActionCallback,
            quickPayState = pairArg,
            closeNavigationButtonContent = {
                CloseNavigationButtonContent(
                    showDialog,
                    isLoading,
                    onExit,
                    navController,
                    dispatchAnalyticService,
                    onRetry,
                    uiStateHolder
                ).invoke(currentComposer, 0)
            }
        )
    }
}
