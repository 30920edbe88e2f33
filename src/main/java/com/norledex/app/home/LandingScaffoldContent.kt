/*
 * Fills the landing scaffold's body by reading current state from the activity's view models and
 * passing it to LandingNavHost, with callbacks that route back into the activity. Home state
 * arrives as a State owned by the caller. More and Move Money state are collected here from their
 * view models' state flows, so a new emission from either recomposes this block. The selected
 * bottom tab is shared MutableState: the nav host writes it through updateScreen, which keeps the
 * bottom bar in step with navigation.
 */
package com.norledex.app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.norledex.app.home.ui.views.LandingNavHost
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.HomeViewModel
import com.norledex.more.ui.MoreViewModel

/**
 * Scaffold content: hosts [LandingNavHost], padded above the bottom bar.
 */
class LandingScaffoldContent(
    private val activity: LandingActivity,
    private val navController: NavHostController,
    private val selectedTab: MutableState<BottomNavItem>,
    private val homeState: State<HomeViewModel.HomeState>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val adviceTabEntryPoint = homeState.value.adviceTabEntryPoint
        val morePageViewModel: MoreViewModel = activity.moreViewModel
        // collectAsState subscribes for as long as this composable stays in composition, and
        // .value reads the latest emitted state.
        val moreState = morePageViewModel.stateFlow.collectAsState().value
        val moveMoneyState = activity.moveMoneyViewModel.stateFlow.collectAsState().value
        val moveMoneyScreenAnalyticsTracking = activity.moveMoneyScreenAnalyticsTracking
        val moreScreenAnalyticsTracking = activity.moreScreenAnalyticsTracking
        // Only the bottom inset from the scaffold is applied, which keeps content clear of the
        // bottom bar. The top inset is not used here.
        Box(
            modifier = Modifier.padding(bottom = innerPadding.calculateBottomPadding()),
            contentAlignment = Alignment.TopStart,
        ) {
            // hideDrawer uses a safe call, so nothing happens when the activity returns no drawer
            // controller.
            LandingNavHost(
                hideDrawer = { activity.getDrawerController()?.close() },
                navController = navController,
                adviceTabEntryPoint = adviceTabEntryPoint,
                moreUiState = moreState,
                moveMoneyScreenState = moveMoneyState,
                onMoreScreenItemClick = activity::handleSideNavNavigation,
                onMoveMoneyScreenItemClick = activity::handleSideNavNavigationMoveMoney,
                onSignOutClicked = { activity.performLogout() },
                moveMoneyScreenAnalyticsTracking = moveMoneyScreenAnalyticsTracking,
                moreScreenAnalyticsTracking = moreScreenAnalyticsTracking,
                updateScreen = { item -> selectedTab.value = item },
            )
        }
    }
}
