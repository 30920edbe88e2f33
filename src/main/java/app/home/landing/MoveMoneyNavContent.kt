/*
 * Wraps the move-money screen as a navigation destination. The screen state, item-click callback
 * and analytics tracker are fixed at construction. Each call to invoke renders MoveMoney with them
 * and then reports MoveMoney as the current bottom navigation item.
 */
package app.home.landing

import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking
import com.norledex.rallaren.ui.views.MoveMoney
import androidx.compose.runtime.Composable

class MoveMoneyNavContent(
    private val screenState: MoveMoneyViewModel.MoveMoneyScreenState,
    private val onAction: (SidePanelDrawerItem, Any?) -> Unit,
    private val analyticsTracking: MoveMoneyScreenAnalyticsTracking,
    private val onNavigate: (BottomNavItem) -> Unit
) {
    /**
     * The back stack entry parameter is never read, so the same stored state is shown whatever
     * entry is passed.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        MoveMoney(
            moveMoneyScreenState = screenState,
            modifier = Modifier,
            onMoveMoneyScreenItemClick = onAction,
            moveMoneyScreenAnalyticsTracking = analyticsTracking,
        )

        // This is a plain call in the composable body, so it runs each time invoke executes,
        // including recompositions, and not only once.
        onNavigate(BottomNavItem.MoveMoney)
    }
}
