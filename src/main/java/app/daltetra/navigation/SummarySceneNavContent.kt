package app.daltetra.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.norledex.daltetra.ui.summary.SummaryScene
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems

/**
 * Destination content of the installment-plans graph's start route: the summary scene for the
 * summary item the graph was built with.
 */
class SummarySceneNavContent(
    private val summary: DalteTraNavigationItems.Summary
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        SummaryScene(navigationItem = summary)
    }
}
