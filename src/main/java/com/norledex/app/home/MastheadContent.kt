/*
 * Builds the top masthead. The title is the selected tab's entry from homeState.bottomNavItems, or
 * null on Home or when the map has no entry for that tab. The row content is delegated to
 * MastheadRowContent. The premium-service and private-wealth flags are read from BANKING rules on
 * every recomposition.
 */
package com.norledex.app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.composeui.components.Masthead
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.HomeViewModel
import com.norledex.home.ui.LandingViewModel
import app.dispatch.ScreenLambda

@Composable
fun MastheadContent(
    activity: LandingActivity,
    homeState: State<HomeViewModel.HomeState>,
    selectedTab: MutableState<BottomNavItem>,
    landingState: State<LandingViewModel.LandingState>
) {
    // A navigation icon is supplied only when lowerNavigationBarUseCase() returns false.
    // ScreenLambda is invoked directly with the current composer.
    Masthead(
        navigationIcon = if (!activity.lowerNavigationBarUseCase()) {
            { ScreenLambda(activity, 5).invoke(currentComposer, 0) }
        } else {
            // Passing null gives Masthead no navigation icon at all.
            null
        },
        title = homeState.value.bottomNavItems[selectedTab.value]
            .takeIf { selectedTab.value != BottomNavItem.Home },
        content = {
            MastheadRowContent(activity, selectedTab, landingState)
        },
        isImperial = BANKING.getRules().customerRules.isImperialService,
        isPrivateWealth = BANKING.getRules().customerRules.isPrivateWealth,
    )
}
