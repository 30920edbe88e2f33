package app.home.landing

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry

import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.HomeScreenContent
import com.norledex.home.ui.HomeViewModel

/**
 * Binds every home screen callback to one view model, choosing each behavior by the numeric type
 * given to a handler.
 */
internal class HomeScreenComposable(
    val viewModel: HomeViewModel,
    val onNavigate: (BottomNavItem) -> Unit
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Collecting the state flow recomposes this screen whenever the view model emits.
        val state = viewModel.stateFlow.collectAsState()
        // Handler numbers must match the when branches in each handler class; for example,
        // presentmentClickCta uses 11, which reaches the quick tip dialog, not
        // presentmentClickCta.
        HomeScreenContent(
            state = state.value,
            scrollState = rememberScrollState(),
            isGoalPlannerEligible = viewModel.isGoalPlannerEligible(),
            onRecentTransactionsViewAllClick = HomeActionHandler(viewModel, 3),
            dismissCard = HomeActionHandler(viewModel, 0),
            onViewTransactionsClick = HomeClickHandler(viewModel, 4),
            launchQuickAction = HomeActionHandler(viewModel, 2),
            launchNudgeActionClick = HomeActionHandler(viewModel, 4),
            launchNudgeClick = HomeClickHandler(viewModel, 5),
            launchPrimaryCardActions = HomeActionHandler(viewModel, 5),
            launchTertiaryCardActions = HomeActionHandler(viewModel, 6),
            launchNotificationBannerActions = HomeActionHandler(viewModel, 7),
            launchSectionalNotificationBannerActions = HomeActionHandler(viewModel, 8),
            launchDepositCheque = HomeClickHandler(viewModel, 6),
            advisorPhoneNumberClicked = HomeActionHandler(viewModel, 9),
            bookAppointmentClicked = HomeActionHandler(viewModel, 10),
            onAccountTransactionClicked = HomeClickHandler(viewModel, 7),
            presentmentClickCta = HomeActionHandler(viewModel, 11),
            openInsights = HomeClickHandler(viewModel, 8),
            launchInsights = HomeInsightsHandler(viewModel, 1),
            onPfbInHomeLaunched = HomeClickHandler(viewModel, 9),
            onFreeTrialExpired = HomeClickHandler(viewModel, 0),
            pulseBlinkOneTimeUseCase = HomeClickHandler(viewModel, 1),
            contentCardClicked = HomeActionHandler(viewModel, 1),
            launchPendingOnlineApps = HomeClickHandler(viewModel, 2),
            getStartAdAccessibilityText = HomeAdTextFunction(viewModel),
            getEndAdAccessibilityText = HomeInsightsHandler(viewModel, 0),
            launchPayCard = HomeClickHandler(viewModel, 3)
        )
        // Runs on every recomposition, not once, so onNavigate must tolerate repeated calls with
        // BottomNavItem.Home.
        onNavigate(BottomNavItem.Home)
    }
}
