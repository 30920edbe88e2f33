package alert.navigation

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
import com.norledex.composeui.data.MessageNotificationCounter

// Registers the alert screens on the navigation graph.
fun NavGraphBuilder.AlertNavGraph(
    viewModel: AlertsViewModel,
    onBack: () -> Unit,
    navController: NavHostController,
    onItemSelected: () -> Unit,
    notificationCounter: MessageNotificationCounter,
    onFilter: () -> Unit,
    onNavigateToCreate: (Any?) -> Unit,
    unreadCount: LiveData<Int>,
    chatBotState: ChatBotState,
    groupSelection: Pair<Any?, Any?>,
    onSpendCategoryChange: (Any?, Any?) -> Unit,
    onGroupBack: () -> Unit,
    onBalanceBack: () -> Unit,
    onDetailsSelect: (Any?) -> Unit,
    onDetailsEdit: () -> Unit,
    onDetailsDelete: () -> Unit
) {
    // Every destination shares one viewModel, navController and groupSelection pair, so state set
    // on one screen is what the next screen reads.
    composable(AlertsScreenRoutes.AlertLandingScreen.route) {
        // The wrapper lambda is kept across recompositions and rebuilt only when onBack changes,
        // so the landing screen sees a stable back callback instead of a new one on every
        // recomposition.
        val onLandingBack = remember(onBack) { { onBack() } }
        AlertLandingScreen(
            viewModel = viewModel,
            onBack = onLandingBack,
            navController = navController,
            onAlertSelected = onItemSelected,
            navigationCounter = notificationCounter,
            onFilter = onFilter,
            onNavigateToCreate = onNavigateToCreate,
            unReadMessagesCount = unreadCount,
            chatBotState = chatBotState,
            groupSelection = groupSelection,
            onCategoryChange = onSpendCategoryChange
        )
    }
    // The group screen takes onGroupBack for its own back press and onBalanceBack for back
    // navigation. The balance screen's back handler is reused here, so a change to onBalanceBack
    // affects the group and details screens as well.
    composable(AlertsScreenRoutes.AlertGroupScreen.route) {
        AlertGroupScreen(
            viewModel = viewModel,
            navController = navController,
            onBack = onGroupBack,
            onBackNavigation = onBalanceBack,
            navigationCounter = notificationCounter,
            onFilter = onFilter,
            onNavigateToCreate = onNavigateToCreate,
            unReadMessagesCount = unreadCount,
            chatBotState = chatBotState,
            groupSelection = groupSelection,
            onCategoryChange = onSpendCategoryChange
        )
    }
    composable(AlertsScreenRoutes.AlertBalanceAlertScreen.route) {
        BalanceAlertScreen(
            viewModel = viewModel,
            navController = navController,
            onBack = onBalanceBack,
            navigationCounter = notificationCounter,
            onFilter = onFilter,
            onNavigateToCreate = onNavigateToCreate,
            unReadMessagesCount = unreadCount,
            chatBotState = chatBotState,
            groupSelection = groupSelection,
            onCategoryChange = onSpendCategoryChange
        )
    }
    // The details screen gets two exits: onDetailsSelect as its back action and onBack as onExit,
    // the same callback the landing screen uses to leave the flow. Swapping them changes which
    // step a back press returns to.
    composable(AlertsScreenRoutes.AlertDetailsScreen.route) {
        AlertDetailsScreen(
            viewModel = viewModel,
            navController = navController,
            onBack = onDetailsSelect,
            onEdit = onDetailsEdit,
            onDeleteAlert = onDetailsDelete,
            onBackNavigation = onBalanceBack,
            navigationCounter = notificationCounter,
            onFilter = onFilter,
            onNavigateToCreate = onNavigateToCreate,
            unReadMessagesCount = unreadCount,
            chatBotState = chatBotState,
            onExit = onBack,
            groupSelection = groupSelection,
            onCategoryChange = onSpendCategoryChange
        )
    }
    // This is the only destination without a back callback. Leaving it relies on navController or
    // the shared counter, filter and create callbacks.
    composable(AlertsScreenRoutes.AlertSpendCategoryScreen.route) {
        AlertSpendCategoryScreen(
            viewModel = viewModel,
            navController = navController,
            navigationCounter = notificationCounter,
            onFilter = onFilter,
            onNavigateToCreate = onNavigateToCreate,
            unReadMessagesCount = unreadCount,
            chatBotState = chatBotState,
            groupSelection = groupSelection,
            onCategoryChange = onSpendCategoryChange
        )
    }
}
