package com.norledex.daltetra.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.l0_2
import androidx.navigation.NavHostController
import app.daltetra.navigation.SummaryTabContent
import com.norledex.app.domain.SharedStateViewModel
import com.norledex.app.plugins.ApplicationPlugin
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems
import com.norledex.theme.BankingTheme
import org.koin.compose.koinInject

@Composable
fun DalteTraNavigation(
    model: SharedStateViewModel = koinInject(),
    plugin: ApplicationPlugin = koinInject(),
    navController: NavHostController,
    deeplink: String?
) {
    val sharedUiState by model.uiState.collectAsState()
    // derivedStateOf limits recomposition to changes in the soft-login result, not every shared UI
    // state update.
    val userIsSoftLoggedIn by remember { derivedStateOf { sharedUiState.isSoftLoggedIn() } }
    // A deeplink that parses to null, or no deeplink, falls back to the default Summary item.
    val syncNavigation = deeplink?.let { DalteTraNavigationItems.parseSummaryDeeplink(it) }
        ?: DalteTraNavigationItems.Summary()
    // Only the first error is passed on; a null or empty list yields null.
    val error = sharedUiState.errors?.firstOrNull()

    // The brand match is case-sensitive, so only exactly "cibc" selects that theme.
    BankingTheme(
        isCibc = plugin.configuration.brand == "cibc",
        isModernTheme = l0_2.r(),
        isPrivilegeModernTheme = l0_2.v()
    ) {
        SummaryTabContent(
            userIsSoftLoggedIn = userIsSoftLoggedIn,
            navigator = navController,
            syncNavigation = syncNavigation,
            error = error,
            viewModel = model,
            sharedUiState = sharedUiState,
        )
    }
}
