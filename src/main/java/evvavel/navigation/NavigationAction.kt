package evvavel.navigation

import androidx.navigation.NavHostController

// Navigates to the given route with default options.
internal class NavigationAction(
    private val navController: NavHostController,
    private val route: String
) : () -> Unit {
    /**
     * Each call pushes the route again with no launch options, so repeated taps can stack
     * duplicate entries.
     */
    override fun invoke() {
        navController.navigate(route)
    }
}
