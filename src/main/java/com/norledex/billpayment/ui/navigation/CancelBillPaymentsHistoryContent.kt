/*
 * Renders the cancel-bill-payments history destination and owns the CancelBillPaymentsViewModel
 * that the details destination later reaches through this entry. On entering composition it
 * reports the history view state once to analytics, then collects the view model's uiState and
 * passes it, with the constructor callbacks and flags, to CancelBillPaymentsHistoryScreen. The
 * view model is passed as the analytics argument, next to the local analytics tracker. The close
 * slot builds a BackNavigationButtonContent from the cancel, dialog, exit and action inputs plus
 * the state holder, and invokes it with the current composer.
 */
package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManagerConstants
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentsHistoryScreen
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize

/**
 * Content of the cancel bill payments history destination.
 */
internal class CancelBillPaymentsHistoryContent(
    private val navController: NavHostController,
    private val messageCounter: MessageNotificationCounter,
    private val onBack: () -> Unit,
    private val isEnabled: Boolean,
    private val onItemSelected: (Boolean) -> Unit,
    private val onRefresh: () -> Unit,
    private val windowSize: WindowSize,
    private val liveData: LiveData<LiveChatStateDetails>,
    private val chatBotState: ChatBotState,
    private val pairArg: Pair<Boolean, () -> Unit>?,
    private val onCancel: () -> Unit,
    private val showDialog: Boolean,
    private val onExit: () -> Unit,
    private val onAction: ((Any) -> Unit)?
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // With no owner given, this uses the current NavBackStackEntry, which is the owner the
        // details content looks up by the history route.
        val viewModel: CancelBillPaymentsViewModel = hiltViewModel()
        // Tracking
        val analytics: BillPaymentsAnalyticsTracking = LocalBillPaymentsAnalytics.current
        // Keyed on Unit, so the event fires once each time the destination enters composition and
        // not on recompositions, and leaving and returning fires it again.
        LaunchedEffect(Unit) {
            analytics.trackBillPaymentState(AnalyticsTrackingManagerConstants.BILL_PAYMENTS_CANCEL_PAYMENT_HISTORY)
        }

        // Kept as a State holder rather than a delegated value, so the close slot receives the
        // holder itself and not a single snapshot.
        val uiStateFlow = viewModel.uiState.collectAsState()

        // Remembered per onBack, so the screen keeps the same lambda across recompositions until
        // onBack changes.
        val onBackNavigationCallback = remember(onBack) { { onBack() } }

        CancelBillPaymentsHistoryScreen(
            payeesUiState = uiStateFlow.value,
            messageCounter = messageCounter,
            onBack = onBackNavigationCallback,
            isEnabled = isEnabled,
            onItemSelected = onItemSelected,
            onRefresh = onRefresh,
            windowSize = windowSize,
            navController = navController,
            liveData = liveData,
            chatBotState = chatBotState,
            analytics = viewModel,
            localAnalytics = analytics,
            quickPayState = pairArg,
            closeNavigationButtonContent = {
                BackNavigationButtonContent(
                    onCancel,
                    showDialog,
                    onExit,
                    onAction,
                    uiStateFlow
                ).invoke(currentComposer, 0)
            }
        )
    }
}
