/*
 * Hosts the alert screens in a Compose navigation graph. SetUpAlertGraph forwards every argument
 * unchanged to AlertNavigation. AlertNavigation opens a NavHost at the given starting route and
 * lets AlertNavGraph fill in its destinations. Callbacks from the host activity, such as
 * finishing, registration launches, chat, message center and PDF sharing, are threaded through to
 * AlertNavGraph. Some of them reach it under different parameter names.
 */
package com.norledex.alerts.ui.navigation

import alert.navigation.AlertNavGraph
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.network.model.AlertContactType

/**
 * Binds the caller's callbacks to AlertNavGraph's parameter names, so a maintainer searching
 * AlertNavGraph must look for the renamed forms. For example, finishActivity arrives as
 * onNavigateUp and pair as mobileChatProps.
 */
@Composable
fun AlertNavigation(
    viewModel: AlertsViewModel,
    navController: NavHostController,
    finishActivity: () -> Unit,
    launchInsightsRegistration: () -> Unit,
    launchMXRegistration: () -> Unit,
    launchUserProfileUpdate: (AlertContactType) -> Unit,
    launchCustomerService: () -> Unit,
    launchCommonAlertPdf: () -> Unit,
    startingRoute: String,
    onNavigateAway: () -> Unit,
    navAction: () -> Unit,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    pair: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit,
) {
    // startingRoute must match a route that AlertNavGraph registers, because NavHost starts the
    // back stack there. For example, starting on the landing screen means passing
    // "AlertsCategoriesScreen", the string held by AlertsScreenRoutes.AlertLandingScreen.route.
    NavHost(navController = navController, startDestination = startingRoute){
        // Runs inside NavHost's graph builder, so every destination it declares shares this
        // navController and viewModel.
        AlertNavGraph(viewModel = viewModel,
            onNavigateUp = finishActivity,
            navController = navController,
            updateInsightsEnrollment = launchInsightsRegistration,
            messageCenterCount = messageCenterCount,
            loadMessageCenter = loadMessageCenter,
            loadChatBot = loadChatBot,
            liveChatEvent = liveChatEvent,
            chatBotEvent = chatBotEvent,
            mobileChatProps = pair,
            isInsideRootTopNavigation = topBarNavigationButton,
            launchMXRegistration = launchMXRegistration,
            onNavigateAway = onNavigateAway,
            launchUserProfileUpdate = launchUserProfileUpdate,
            launchCustomerService = launchCustomerService,
            shareCommonAlertPdf = launchCommonAlertPdf)
    }
}

/**
 * Gives the activity a single entry point. Its parameter order differs from AlertNavigation's, but
 * arguments are matched by name.
 */
@Composable
fun SetUpAlertGraph(
    viewModel: AlertsViewModel,
    navController: NavHostController,
    navAction: () -> Unit,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    finishActivity: () -> Unit,
    launchCustomerService: () -> Unit,
    launchInsightsRegistration: () -> Unit,
    launchMXRegistration: () -> Unit,
    launchCommonAlertPdf: () -> Unit,
    launchUserProfileUpdate: (AlertContactType) -> Unit,
    startingRoute: String,
    onNavigateAway: () -> Unit,
    pair: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit
) {
    // Named arguments keep each callback bound to its intended parameter, even though several
    // share the () -> Unit type and a positional swap would still compile.
    AlertNavigation(
        viewModel = viewModel,
        navController = navController,
        finishActivity = finishActivity,
        launchInsightsRegistration = launchInsightsRegistration,
        launchMXRegistration = launchMXRegistration,
        launchUserProfileUpdate = launchUserProfileUpdate,
        launchCustomerService = launchCustomerService,
        launchCommonAlertPdf = launchCommonAlertPdf,
        startingRoute = startingRoute,
        onNavigateAway = onNavigateAway,
        navAction = navAction,
        messageCenterCount = messageCenterCount,
        loadMessageCenter = loadMessageCenter,
        loadChatBot = loadChatBot,
        liveChatEvent = liveChatEvent,
        chatBotEvent = chatBotEvent,
        pair = pair,
        topBarNavigationButton=topBarNavigationButton
    )
}
