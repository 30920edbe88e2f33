/*
 * Adds the four bottom-tab destinations, Home, More, Move Money and Advice, to a NavGraphBuilder.
 * An instance can go anywhere a graph-building lambda is accepted. Each route's content lambda
 * builds its screen object from the values held by this instance and calls it with the back stack
 * entry. All four get updateScreen, so the tab being composed reports itself through the same
 * callback. No screen is built until navigation reaches its route.
 */
package app.home.landing

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.app.home.ui.views.AdviceTabContent
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking
import com.norledex.home.ui.AdviceTabEntryPoint
import com.norledex.home.ui.HomeViewModel
import com.norledex.more.ui.MoreViewModel
import com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking

/**
 * These values stay fixed for the life of the instance, and each route hands the same objects to
 * its screen every time it composes. homeViewModel and adviceTabEntryPoint may be null, but they
 * are handled differently below.
 */
class LandingNavHostBuilder(
    val homeViewModel: HomeViewModel?,
    val updateScreen: (BottomNavItem) -> Unit,
    val moreUiState: MoreViewModel.MoreScreenState,
    val onMoreScreenItemClick: (SidePanelDrawerItem, Any) -> Unit,
    val onSignOutClicked: () -> Unit,
    val moreScreenAnalyticsTracking: MoreScreenAnalyticsTracking,
    val moveMoneyScreenState: MoveMoneyViewModel.MoveMoneyScreenState,
    val onMoveMoneyScreenItemClick: (SidePanelDrawerItem, Any?) -> Unit,
    val moveMoneyScreenAnalyticsTracking: MoveMoneyScreenAnalyticsTracking,
    val adviceTabEntryPoint: AdviceTabEntryPoint?
): (NavGraphBuilder) -> Unit {
    /**
     * with(builder) lets the composable extension add each route straight to the given builder.
     * When the Advice tab has a null entry point, it gets AdviceTabEntryPoint.None instead.
     */
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            // The !! here means the Home route throws NullPointerException if it composes while
            // homeViewModel is null. Only the other three tabs work without a view model.
            composable(
                route = BottomNavItem.Home.route,
                content = {
                    HomeScreenComposable(
                        viewModel = homeViewModel!!,
                        onNavigate = updateScreen
                    )(it)
                }
            )
            // The More screen reuses updateScreen as its navigation callback, reporting
            // BottomNavItem.More when it composes.
            composable(
                route = BottomNavItem.More.route,
                content = {
                    MoreScreenComposable(
                        moreScreenState = moreUiState,
                        moreAction = onMoreScreenItemClick,
                        onClose = onSignOutClicked,
                        analyticsTracking = moreScreenAnalyticsTracking,
                        onNavigate = updateScreen
                    )(it)
                }
            )
            // Move Money receives updateScreen as onNavigate, so closing goes through the same
            // bottom-item callback as the other tabs.
            composable(
                route = BottomNavItem.MoveMoney.route,
                content = {
                    MoveMoneyNavContent(
                        screenState = moveMoneyScreenState,
                        onAction = onMoveMoneyScreenItemClick,
                        analyticsTracking = moveMoneyScreenAnalyticsTracking,
                        onNavigate = updateScreen
                    )(it)
                }
            )
            // Advice hands the entry point and updateScreen straight through; no view model is
            // involved here.
            composable(
                route = BottomNavItem.Advice.route,
                content = {
                    AdviceTabContent(
                        entryPoint = adviceTabEntryPoint ?: AdviceTabEntryPoint.None,
                        onNavigate = updateScreen
                    )(it)
                }
            )
        }
    }
}
