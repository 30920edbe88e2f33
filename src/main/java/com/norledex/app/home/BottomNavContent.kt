/*
 * Shows the bottom navigation bar only when activity.isCIBC() is true, and otherwise emits
 * nothing. Tab titles come from homeState's bottomNavItems map. A tap on a tab goes to an
 * AlertNavigationHandler built from the unread-count string, selectedTab and homeState. Tab
 * navigation goes to NavigationCallback index 0, which calls activity.navigateToTab.
 */
package com.norledex.app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.zIndex
import androidx.navigation.NavHostController
import com.norledex.alerts.ui.screens.AlertNavigationHandler
import com.norledex.composeui.components.bottomnavbar.BottomNavigationBar
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.HomeViewModel
import com.norledex.app.R

@Composable
fun BottomNavContent(
    activity: LandingActivity,
    navController: NavHostController,
    selectedTab: MutableState<BottomNavItem>,
    homeState: State<HomeViewModel.HomeState>
) {
    if (activity.isCIBC()) {
        // The string is resolved from resources on every composition. Because it is also a
        // remember key, a different string (for example after a locale change) rebuilds the
        // selection handler.
        val unreadCountLabel = LocalContext.current.resources
            .getString(R.string.message_centre_notification_unread_count)
        // zIndex(1f) draws the bar above siblings in the same parent that keep the default zIndex
        // of 0.
        BottomNavigationBar(
            modifier = Modifier.zIndex(1f),
            navController = navController,
            mapOfNavTitleItems = homeState.value.bottomNavItems,
            onSelect = remember(selectedTab, activity, unreadCountLabel, homeState) {
                // The handler is rebuilt only when one of the four keys changes. The navigateToTab
                // callback is keyed on activity alone.
                AlertNavigationHandler(2, activity, unreadCountLabel, selectedTab, homeState) as (BottomNavItem) -> Unit
            },
            navigateToTab = remember(activity) { NavigationCallback(activity, 0) }
        )
    }
}
