package navgraph

import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking
import com.norledex.linkaccount.ui.navigation.LinkAccountScreenRoutes
import com.norledex.linkaccount.ui.navigation.LinkAccountVerificationContent
import com.norledex.linkaccount.ui.navigation.setupAlertGraphContent
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel

/**
 * Builds the link-account graph: the verification screen, and the error screen that verification
 * opens on top of itself. Every flag and callback comes in from SetupAlertGraph, so the graph holds
 * no state of its own.
 */
class AlertNavGraphBuilder(
    private val analyticsTracking: LinkedAccountAnalyticsTracking,
    private val multipleCardsEnabled: Boolean,
    private val onBack: () -> Unit,
    private val navController: NavHostController,
    private val viewModel: LinkAccountViewModel,
    private val isSmartSearchVisible: Boolean,
    private val onSmartSearchClicked: () -> Unit,
    private val isFeeLinkVisible: Boolean,
    private val isWhyLinkVisible: Boolean,
    private val onFeeLinkClicked: (String) -> Unit,
    private val linkAccountState: State<LinkAccountViewModel.LinkAccountState>,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(LinkAccountScreenRoutes.LinkAccountVerificationScreen.route) { entry ->
            LinkAccountVerificationContent(
                analyticsTracking,
                multipleCardsEnabled,
                onBack,
                navController,
                viewModel,
                isSmartSearchVisible,
                onSmartSearchClicked,
                isFeeLinkVisible,
                isWhyLinkVisible,
                onFeeLinkClicked,
                linkAccountState
            )(entry)
        }
        // The error screen gets the same two masthead flags as the verification screen.
        builder.composable(LinkAccountScreenRoutes.LinkAccountErrorScreen.route) { entry ->
            setupAlertGraphContent(
                viewModel,
                analyticsTracking,
                onCloseClicked = onBack,
                showSmartSearch = isSmartSearchVisible,
                onSmartSearchClicked = onSmartSearchClicked,
                showContent = isFeeLinkVisible,
                isLinkFlow = isWhyLinkVisible,
                initialErrorState = linkAccountState
            )(entry)
        }
    }
}
