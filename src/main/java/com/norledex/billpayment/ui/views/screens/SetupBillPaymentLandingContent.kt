package com.norledex.billpayment.ui.views.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController

import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.ui.navigation.NavigateAction
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.chat.viewmodel.ChatViewModel
import com.norledex.composeui.components.chat.ProactiveChatFABComponent
import com.norledex.composeui.utils.WindowSize

/**
 * Screen-specific content for the Setup Bill Payment landing page with chat integration.
 *
 * @param navController Navigation controller passed to the landing screen
 * @param showAutopay Whether to show the autopay card
 * @param onManagePayees Callback for Manage payees card
 * @param onAutopay Callback for Autopay card
 * @param onUpcoming Callback for Upcoming bills card
 * @param windowSize Window size information for responsive layout
 * @param onNavigate Callback for navigation to different screens
 * @param scrollState Scroll state for the content
 * @param chatViewModel ViewModel managing chat state and interactions
 * @param analyticsTracking Analytics tracking interface for bill payment events
 * @param uiStateHolder Holds the current UI state for the landing screen
 * @param chatStateHolder Holds the state whose chat state is shown by the FAB component
 * @param proactiveBannerState State passed to the FAB component for the proactive chat banner
 */
@Composable
fun SetupBillPaymentLandingContent(
    navController: NavController,
    showAutopay: Boolean,
    onManagePayees: () -> Unit,
    onAutopay: () -> Unit,
    onUpcoming: () -> Unit,
    windowSize: WindowSize,
    onNavigate: (Any?, List<String>?) -> Unit,
    scrollState: ScrollState,
    chatViewModel: ChatViewModel,
    analyticsTracking: BillPaymentsAnalyticsTracking,
    uiStateHolder: State<BillPaymentUiState>,
    chatStateHolder: State<BillPaymentUiState>,
    proactiveBannerState: MutableState<Boolean>
) {
    // Reading the state value here subscribes this composable, so a new BillPaymentUiState
    // recomposes the landing screen.
    val uiState = uiStateHolder.value
    // The landing screen is drawn first and the chat FAB after it, so the FAB is composed on top
    // in the same parent.
    PayBillLandingScreen(
        navController = navController,
        showAutopay = showAutopay,
        onManagePayees = onManagePayees,
        onAutopay = onAutopay,
        onUpcoming = onUpcoming,
        uiState = uiState,
        windowSize = windowSize,
        onNavigate = remember(onNavigate) { NavigateAction(onNavigate, 1) },
        scrollState = scrollState,
    )

    // Chat state is read from a separate holder from the landing UI state, although both are of
    // type BillPaymentUiState.
    val chatUiState = chatStateHolder.value.chatState
    // Passed through as is; this composable never writes the banner flag.
    val hasShownBanner = proactiveBannerState.value
    val shouldShowBanner = chatViewModel.shouldShowProactiveBanner()
    // The pages list is fetched from app config on every recomposition.
    val proactiveChatPages = AppConfigHelper.getBillPaymentProactiveChat()

    // Each chat action is remembered against the objects it captures, so replacing the view model
    // or tracker rebuilds the action.
    val onNavigateToChat = remember(chatViewModel) { LaunchChatAction(chatViewModel, 0) }
    // The actionType values 0, 1 and 2 tell apart the bills, pay-bill and transfers bubble actions
    // that share one class.
    val onNavigateToBills = remember(chatViewModel, analyticsTracking) {
        ProactiveChatBubbleAction(
            chatViewModel = chatViewModel,
            analyticsTracking = analyticsTracking,
            actionType = 0
        )
    }
    val onNavigateToPayBill = remember(chatViewModel, analyticsTracking) {
        ProactiveChatBubbleAction(
            chatViewModel = chatViewModel,
            analyticsTracking = analyticsTracking,
            actionType = 1
        )
    }
    val onNavigateToTransfers = remember(chatViewModel, analyticsTracking) {
        ProactiveChatBubbleAction(
            chatViewModel = chatViewModel,
            analyticsTracking = analyticsTracking,
            actionType = 2
        )
    }

    ProactiveChatFABComponent(
        onNavigateToChat = onNavigateToChat,
        onNavigateToBills = onNavigateToBills,
        onNavigateToPayBill = onNavigateToPayBill,
        onNavigateToTransfers = onNavigateToTransfers,
        uiState = chatUiState,
        shouldShowBanner = shouldShowBanner,
        hasShownBanner = hasShownBanner,
        proactiveChatPages = proactiveChatPages
    )
}
