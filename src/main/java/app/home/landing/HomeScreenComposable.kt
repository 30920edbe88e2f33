/*
 * Shows the home tab. It collects the view model's state flow and passes the current value and a
 * remembered scroll state to HomeScreenContent. Each UI callback is either a view model method
 * reference or a small function object bound to that view model. After the content call it reports
 * BottomNavItem.Home through onNavigate. The back stack entry is never read.
 */
package app.home.landing

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry

import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.HomeScreenContent
import com.norledex.home.ui.HomeViewModel

internal class HomeScreenComposable(
    val viewModel: HomeViewModel,
    val onNavigate: (BottomNavItem) -> Unit
) {
    /**
     * The handler objects are built inline without remember, so each recomposition of this
     * function creates new instances of them.
     */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Reading state.value here subscribes this whole function to the flow. Each emitted state
        // recomposes it, and every handler below is built again.
        val state = viewModel.stateFlow.collectAsState()
        // Handler numbers must match the when branches in each handler class; for example,
        // onTotalBalanceQuickTipClick uses 11, which reaches the quick tip dialog.
        HomeScreenContent(
            homeUiState = state.value,
            state = rememberScrollState(),
            contentCardClicked = HomeActionHandler(viewModel, 3),
            onCardDismissClick = HomeActionHandler(viewModel, 0),
            openCDIC = viewModel::openCDIC,
            onClickAction = HomeActionHandler(viewModel, 2),
            accountCardClickAction = HomeActionHandler(viewModel, 4),
            launchSurvey = viewModel::launchSurvey,
            onPrimaryCardOption = HomeActionHandler(viewModel, 5),
            onTertiaryCardOption = HomeActionHandler(viewModel, 6),
            onNotificationBannerClick = HomeActionHandler(viewModel, 7),
            onSectionalNotificationBannerClick = HomeActionHandler(viewModel, 8),
            onKYCNotificationBannerClick = viewModel::launchKYCNotificationBannerAction,
            onAdvisorPhoneNumberClicked = HomeActionHandler(viewModel, 9),
            onBookAppointmentClicked = HomeActionHandler(viewModel, 10),
            // HomeViewModel has no long URL setting and no presentment display/dismiss handling;
            // those stay off and do nothing here.
            isLongUrlEnabled = false,
            onGoalPlannerClicked = viewModel::launchGoalPlanner,
            onTotalBalanceQuickTipClick = HomeActionHandler(viewModel, 11),
            onRequestContextualInsights = viewModel::requestContextualInsights,
            onContextualInsightsClick = viewModel::launchInsights,
            launchHelpCentre = viewModel::launchHelpCentre,
            launchSecurityGuarantee = viewModel::launchSecurityGuarantee,
            onPresentmentDisplayed = {},
            onPresentmentClickCta = HomeActionHandler(viewModel, 1),
            onPresentmentDismissClick = {},
            getStartAdAccessibilityText = HomeAdTextFunction(viewModel),
            getEndAdAccessibilityText = viewModel::getEndAdAccessibilityText,
            getDigitalPresentments = viewModel::getDigitalPresentments
        )
        // This call runs on every composition, not just the first one. The callback must accept
        // BottomNavItem.Home many times in a row.
        onNavigate(BottomNavItem.Home)
    }
}
