/*
 * Shows the More tab. It passes the held screen state, item-click callback, close callback and
 * analytics tracker to MoreScreenContent, then reports BottomNavItem.More through onNavigate. The
 * back stack entry is never read.
 */
package app.home.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.more.ui.MoreViewModel
import com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking
import com.norledex.more.ui.views.MoreScreenContent

class MoreScreenComposable(
    val moreScreenState: MoreViewModel.MoreScreenState,
    val moreAction: (SidePanelDrawerItem, Any) -> Unit,
    val onClose: () -> Unit,
    val analyticsTracking: MoreScreenAnalyticsTracking,
    val onNavigate: (BottomNavItem) -> Unit
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // onBack gets onClose. LandingNavHostBuilder fills onClose with onSignOutClicked, so a
        // back action here calls that callback.
        MoreScreenContent(
            modifier = Modifier,
            uiState = moreScreenState,
            onClickItem = moreAction,
            onBack = onClose,
            moreScreenAnalyticsTracking = analyticsTracking
        )
        // This runs on every composition, so BottomNavItem.More can be reported many times.
        onNavigate(BottomNavItem.More)
    }
}
