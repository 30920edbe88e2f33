/*
 * Adapts a two-argument callback to one of the LandingActivity navigation methods, chosen by
 * index: 0 tab navigation, 1 side-nav navigation, and any other value the move-money side-nav
 * handler. The arguments are cast to the types each method expects, so a mismatched argument
 * throws ClassCastException.
 */
package com.norledex.app.home

import androidx.navigation.NavController
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.composeui.components.bottomnavbar.BottomNavItem

class NavigationCallback(
    private val activity: LandingActivity,
    private val index: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (index) {
            0 -> activity.navigateToTab(first as NavController, second as BottomNavItem)
            1 -> activity.handleSideNavNavigation(first as SidePanelDrawerItem, second)
            else -> activity.handleSideNavNavigationMoveMoney(first as SidePanelDrawerItem, second)
        }
    }
}
