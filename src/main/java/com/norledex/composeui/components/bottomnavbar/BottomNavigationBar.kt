package com.norledex.composeui.components.bottomnavbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.screens.BottomNavigationBarContent

/**
 * Titles come from mapOfNavTitleItems keyed by tab, so each shown tab needs an entry there.
 */
@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    navController: NavController,
    mapOfNavTitleItems: Map<BottomNavItem, String>,
    onSelect: ((BottomNavItem) -> Unit)? = { routePath -> navigateToComposingScreen(routePath.route)},
    navigateToTab: (NavController, BottomNavItem) -> Unit
) = CustomBottomNavigation(
    modifier,
    content = {
        BottomNavigationBarContent(
            navController,
            mapOfNavTitleItems,
            onSelect ?: {},
            { item, controller -> navigateToTab(controller, item) }
        )(this)
    }
)

/**
 * Default selection hook: the tab itself is opened by navigateToTab, which runs after it, so
 * selecting needs no work of its own here.
 */
private fun navigateToComposingScreen(route: String) = Unit
