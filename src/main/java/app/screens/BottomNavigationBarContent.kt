/*
 * Draws one navigation item per destinations entry inside the caller's row. An item is selected
 * when the current back stack destination, or any parent in its hierarchy, has that item's route.
 * Clicking calls onSelect and then onReselect. The icon takes the pressed colour while the item is
 * selected or held down.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.composeui.components.bottomnavbar.CustomBottomNavigationItem
import com.norledex.theme.BankingTheme

class BottomNavigationBarContent(
    private val navController: NavController,
    private val destinations: Map<BottomNavItem, String>,
    private val onSelect: (BottomNavItem) -> Unit,
    private val onReselect: (BottomNavItem, NavController) -> Unit,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // Reading the back stack as state makes this recompose on each navigation, so the
        // selection follows the current route.
        val navBackStackEntry by navController.currentBackStackEntryAsState()
        val currentDestination = navBackStackEntry?.destination

        for ((bottomNavItem, desc) in destinations) {
            // With no current destination the comparison is null == true, which is false, so no
            // item is selected.
            val selected = currentDestination?.hierarchy?.any { it.route == bottomNavItem.route } == true
            // remember here is matched by position in the loop, so each item keeps its own
            // interaction source only while the map's order stays the same.
            val interactionSource = remember { MutableInteractionSource() }
            val isClicked by interactionSource.collectIsPressedAsState()

            scope.CustomBottomNavigationItem(
                selected = selected,
                onClick = remember(bottomNavItem, navController, onSelect, onReselect) {
                    {
                        onSelect(bottomNavItem)
                        onReselect(bottomNavItem, navController)
                    }
                },
                icon = {
                    val color = if (selected || isClicked) {
                        BankingTheme.colors.pressed
                    } else {
                        BankingTheme.colors.secondary
                    }
                    Icon(
                        painter = painterResource(bottomNavItem.icon),
                        contentDescription = null,
                        tint = color
                    )
                },
                modifier = Modifier.background(BankingTheme.colors.background),
                label = { Text(text = desc) },
                interactionSource = interactionSource,
                selectedColor = BankingTheme.colors.pressed
            )
        }
    }
}
