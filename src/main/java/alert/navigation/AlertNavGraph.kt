package alert.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.navigation.AlertsScreenRoutes
import com.norledex.alerts.ui.screens.AlertDetailsScreen
import com.norledex.alerts.ui.screens.AlertGroupScreen
import com.norledex.alerts.ui.screens.AlertLandingScreen
import com.norledex.alerts.ui.screens.AlertSpendCategoryScreen
import com.norledex.alerts.ui.screens.BalanceAlertScreen
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.network.model.AlertContactType

// Registers the alert screens on the navigation graph.
fun NavGraphBuilder.AlertNavGraph(
    viewModel: AlertsViewModel,
    onNavigateUp: () -> Unit,
    navController: NavHostController,
    updateInsightsEnrollment: () -> Unit,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    mobileChatProps: Pair<Boolean, () -> Unit>?,
    isInsideRootTopNavigation: @Composable () -> Unit,
    launchMXRegistration: () -> Unit,
    onNavigateAway: () -> Unit,
    launchUserProfileUpdate: (AlertContactType) -> Unit,
    launchCustomerService: () -> Unit,
    shareCommonAlertPdf: () -> Unit
) {
    // Every destination shares one viewModel, navController and top bar actions, so state set
    // on one screen is what the next screen reads.
    composable(AlertsScreenRoutes.AlertLandingScreen.route) {
        // The wrapper lambda is kept across recompositions and rebuilt only when onNavigateUp
        // changes, so the landing screen sees a stable back callback instead of a new one on every
        // recomposition.
        val onLandingBack = remember(onNavigateUp) { { onNavigateUp() } }
        AlertLandingScreen(
            viewModel = viewModel,
            backBtnAction = onLandingBack,
            navController = navController,
            launchInsightsRegistration = updateInsightsEnrollment,
            messageCenterCount = messageCenterCount,
            loadMessageCenter = loadMessageCenter,
            loadChatBot = loadChatBot,
            liveChatEvent = liveChatEvent,
            chatBotEvent = chatBotEvent,
            topBarAction = mobileChatProps,
            topBarNavigationButton = isInsideRootTopNavigation
        )
    }
    // The group, balance and details screens leave through onNavigateAway, so a change to it
    // affects all three.
    composable(AlertsScreenRoutes.AlertGroupScreen.route) {
        AlertGroupScreen(
            viewModel = viewModel,
            navController = navController,
            launchMXRegistration = launchMXRegistration,
            onNavigateAway = onNavigateAway,
            messageCenterCount = messageCenterCount,
            loadMessageCenter = loadMessageCenter,
            loadChatBot = loadChatBot,
            liveChatEvent = liveChatEvent,
            chatBotEvent = chatBotEvent,
            isRightToRemoveAlertFeatureEnabled = mobileChatProps,
            topBarNavigationButton = isInsideRootTopNavigation
        )
    }
    composable(AlertsScreenRoutes.AlertBalanceAlertScreen.route) {
        BalanceAlertScreen(
            viewModel = viewModel,
            navController = navController,
            onNavigateAway = onNavigateAway,
            messageCenterCount = messageCenterCount,
            loadMessageCenter = loadMessageCenter,
            loadChatBot = loadChatBot,
            liveChatEvent = liveChatEvent,
            chatBotEvent = chatBotEvent,
            overlayState = mobileChatProps,
            topBarNavigationButton = isInsideRootTopNavigation
        )
    }
    // The details screen gets two exits: onNavigateAway after a save or a discard, and
    // onNavigateUp as finishActivity, the same callback the landing screen uses to leave the flow.
    // Swapping them changes which step a back press returns to.
    composable(AlertsScreenRoutes.AlertDetailsScreen.route) {
        AlertDetailsScreen(
            viewModel = viewModel,
            navController = navController,
            launchUserProfileUpdate = launchUserProfileUpdate,
            launchCustomerService = launchCustomerService,
            launchCommonAlertPdf = shareCommonAlertPdf,
            onNavigateAway = onNavigateAway,
            messageCenterCount = messageCenterCount,
            loadMessageCenter = loadMessageCenter,
            loadChatBot = loadChatBot,
            liveChatEvent = liveChatEvent,
            chatBotEvent = chatBotEvent,
            finishActivity = onNavigateUp,
            topBarAction = mobileChatProps,
            topBarNavigationButton = isInsideRootTopNavigation
        )
    }
    // This is the only destination without a back callback. Leaving it relies on navController or
    // the shared top bar actions.
    composable(AlertsScreenRoutes.AlertSpendCategoryScreen.route) {
        AlertSpendCategoryScreen(
            viewModel = viewModel,
            navController = navController,
            messageCenterCount = messageCenterCount,
            loadMessageCenter = loadMessageCenter,
            loadChatBot = loadChatBot,
            liveChatEvent = liveChatEvent,
            chatBotEvent = chatBotEvent,
            overlayState = mobileChatProps,
            topBarNavigationButton = isInsideRootTopNavigation
        )
    }
}
