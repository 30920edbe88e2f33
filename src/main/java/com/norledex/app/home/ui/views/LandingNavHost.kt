/*
 * Builds the landing navigation host, which opens on the home route. Its destinations come from
 * LandingNavHostBuilder, which receives every screen state, click callback, analytics tracker and
 * update callback passed to this function. The drawer is asked to close before the host is built.
 * When no advice entry point is given it defaults to None. When no home view model is given,
 * hiltViewModel() supplies one from the nearest view-model store owner.
 */
package com.norledex.app.home.ui.views

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.home.landing.LandingNavHostBuilder
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking
import com.norledex.home.ui.AdviceTabEntryPoint
import com.norledex.home.ui.HomeViewModel
import com.norledex.more.ui.MoreViewModel
import com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking

/**
 * Composable function for hosting the main navigation graph of the application.
 *
 * @param hideDrawer Callback to hide the navigation drawer.
 * @param navController The NavHostController used for navigation.
 * @param adviceTabEntryPoint Entry point shown on the advice tab.
 * @param homeViewModel View model for the home screen.
 */
@Composable
fun LandingNavHost(
    hideDrawer: () -> Unit,
    navController: NavHostController,
    adviceTabEntryPoint: AdviceTabEntryPoint? = AdviceTabEntryPoint.None,
    homeViewModel: HomeViewModel? = hiltViewModel(),
    moreUiState: MoreViewModel.MoreScreenState,
    moveMoneyScreenState: MoveMoneyViewModel.MoveMoneyScreenState,
    onMoreScreenItemClick: (item: SidePanelDrawerItem, data: Any) -> Unit,
    onMoveMoneyScreenItemClick: (item: SidePanelDrawerItem, data: Any?) -> Unit,
    onSignOutClicked: () -> Unit,
    moveMoneyScreenAnalyticsTracking: MoveMoneyScreenAnalyticsTracking,
    moreScreenAnalyticsTracking: MoreScreenAnalyticsTracking,
    updateScreen: (BottomNavItem) -> Unit,
) {
    // This call is not tied to any navigation event. It runs on every composition of this
    // function, so callers must be able to handle hideDrawer being called repeatedly, even when
    // the drawer is already closed.
    hideDrawer()
    // Because the start destination is the home route, an empty back stack opens on the home tab.
    // The builder receives homeViewModel and adviceTabEntryPoint unchanged, even when they are
    // null, so it must handle both null values.
    NavHost(
        navController = navController,
        startDestination = BottomNavItem.Home.route,
        builder = LandingNavHostBuilder(
            homeViewModel = homeViewModel,
            updateScreen = updateScreen,
            moreUiState = moreUiState,
            onMoreScreenItemClick = onMoreScreenItemClick,
            onSignOutClicked = onSignOutClicked,
            moreScreenAnalyticsTracking = moreScreenAnalyticsTracking,
            moveMoneyScreenState = moveMoneyScreenState,
            onMoveMoneyScreenItemClick = onMoveMoneyScreenItemClick,
            moveMoneyScreenAnalyticsTracking = moveMoneyScreenAnalyticsTracking,
            adviceTabEntryPoint = adviceTabEntryPoint,
        ),
    )
}
