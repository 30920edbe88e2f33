/*
 * Hosts the manage-card navigation graph in Compose. The caller supplies the controller, the start
 * route, the screen state, the view models and every callback. All of these except the start route
 * go unchanged to ManageCardNavGraphBuilder, whose result becomes the NavHost graph definition. No
 * state is held here beyond the remembered builder, and navigation runs through the given
 * navController, so the caller owns that controller and must pass a start route the built graph
 * defines.
 */
package com.norledex.app.modules.managedebitcard.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.faq.ui.utils.WindowSize
import com.norledex.home.ui.ReplaceCardViewModel
import evvavel.navigation.ManageCardNavGraphBuilder

/**
 * Every parameter is passed straight through. The builder call below takes its arguments by
 * position, in a different order from this signature, so editing either list means keeping each
 * argument matched to the builder's parameter types.
 */
@Composable
fun SetupNavGraph(
    uiState: ManageCardViewModel.UiState,
    viewModel: ManageCardViewModel,
    replaceCardViewModel: ReplaceCardViewModel,
    navController: NavHostController,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isEnabled: Boolean,
    windowSize: WindowSize,
    openDialer: (String) -> Unit,
    launchWebView: (title: String, url: String, openInsideTheApp: Boolean) -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    startDestination: String,
    navigateBackFromRestrictedFlow: () -> Unit,
    onForceSignOut: () -> Unit,
    disableDrawer: () -> Unit,
    overrideBackNav: Pair<Boolean, () -> Unit>?,
    reportLostOrStolenClicked: () -> Unit,
    lockCreditCardClicked: () -> Unit,
    unlockCreditCardClicked: () -> Unit,
    topBarNavigationButton: @Composable () -> Unit,
    manageMyCardLogger: (String) -> Unit
) {
    // startDestination goes directly to NavHost and is not a remember key, so changing only the
    // start route does not create a new graph builder.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        // The graph builder is kept across recompositions until one of its inputs changes
        builder = remember(
            uiState,
            viewModel,
            navController,
            messageCenterCount,
            loadMessageCenter,
            loadChatBot,
            isEnabled,
            windowSize,
            liveChatEvent,
            chatBotEvent,
            overrideBackNav,
            topBarNavigationButton,
            manageMyCardLogger,
            replaceCardViewModel,
            openDialer,
            launchWebView,
            reportLostOrStolenClicked,
            lockCreditCardClicked,
            unlockCreditCardClicked,
            navigateBackFromRestrictedFlow,
            onForceSignOut,
            disableDrawer
        ) {
            // Keys are compared with equals, so a caller that passes a new lambda instance or a
            // new uiState on each recomposition gets a new builder every time. The returned value
            // must have NavHost's builder type, NavGraphBuilder.() -> Unit.
            ManageCardNavGraphBuilder(
                uiState,
                viewModel,
                navController,
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                isEnabled,
                windowSize,
                liveChatEvent,
                chatBotEvent,
                overrideBackNav,
                topBarNavigationButton,
                manageMyCardLogger,
                replaceCardViewModel,
                openDialer,
                launchWebView,
                reportLostOrStolenClicked,
                lockCreditCardClicked,
                unlockCreditCardClicked,
                navigateBackFromRestrictedFlow,
                onForceSignOut,
                disableDrawer
            )
        }
    )
}
