/*
 * Builds the link-account navigation host. The view-model state flow is collected into a
 * lifecycle-aware Compose State, and that State goes to a graph builder together with the host's
 * flags and callbacks. The builder defines the destinations, and navigation starts at the
 * verification route.
 */
package com.norledex.linkaccount.ui.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel
import navgraph.AlertNavGraphBuilder

@Composable
fun SetupAlertGraph(
    viewModel: LinkAccountViewModel,
    navController: NavHostController,
    onBack: () -> Unit,
    linkedAccountAnalyticsTracking: LinkedAccountAnalyticsTracking,
    multipleCardsEnabled: Boolean,
    isSmartSearchVisible: Boolean,
    onSmartSearchClicked: () -> Unit,
    isFeeLinkVisible: Boolean,
    isWhyLinkVisible: Boolean,
    onFeeLinkClicked: (String) -> Unit,
) {
    // Collection only runs while the lifecycle is at least STARTED, which is the library default.
    // Passing the State object rather than its value lets destinations read fresh values without
    // rebuilding the graph.
    val linkAccountState =
        viewModel
            .stateFlow.collectAsStateWithLifecycle()

    NavHost(
        navController,
        startDestination =
            LinkAccountScreenRoutes.LinkAccountVerificationScreen
                .route,
        builder =
            AlertNavGraphBuilder(
                linkedAccountAnalyticsTracking,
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
            )
    )
}
