/*
 * Consumes a pending tab navigation from the home state: it navigates, copies the tab into the
 * bottom bar state, then clears the request.
 */
package com.norledex.app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.HomeViewModel

internal fun handleNavToTab(
    state: State<HomeViewModel.HomeState>,
    activity: LandingActivity,
    navController: NavHostController,
    mutableState: MutableState<BottomNavItem>
) {
    state.value.navToTab?.let {
        activity.navigateToTab(navController, it)
        mutableState.value = it
        // Resetting to null stops the same tab from being navigated to again on the next read, and
        // nothing happens while navToTab is null.
        activity.homeViewModel.navigateToTab(null)
    }
}
