/*
 * Builds the balance-alert screen as a Material Scaffold whose top bar and body come from two
 * helper lambdas sharing one view model. Message-center, chat-bot, live-chat and overlay inputs go
 * only to the top bar. The collected loading state, navigation controller and back callback go
 * only to the body.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter

@Composable
fun BalanceAlertScreen(
    modifier: Modifier = Modifier,
    viewModel: AlertsViewModel,
    navController: NavHostController,
    onNavigateAway: () -> Unit,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (isWorkFlowBot: Boolean) -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    overlayState: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit
) {
    // Collecting the view model's flow as Compose state makes the screen recompose on each
    // emission. The State holder itself goes to the body, which reads its current value.
    val loadingState = viewModel.stateFlow.collectAsState()
    // Scaffold measures the top bar and passes the remaining padding to content, so the body can
    // avoid drawing under the bar.
    Scaffold(
        topBar = {
            BalanceAlertTopBarLambda(
                topBarNavigationButton as Function2<*, *, *>,
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                viewModel,
                liveChatEvent,
                chatBotEvent,
                overlayState
            ).invoke(currentComposer, 0)
        },
        content = { paddingValues ->
            BalanceAlertLoadingScaffoldLambda(
                alertsState = loadingState,
                viewModel = viewModel,
                navController = navController,
                onBack = onNavigateAway,
            ).invoke(paddingValues)
        }
    )
}
