/*
 * Builds the summary navigation screen from the shared view model's UI state. It chooses a
 * starting summary destination from an optional deeplink, then passes the loading flag, first
 * error and state holder to SummaryTabContent inside a brand-dependent BankingTheme.
 */
package com.norledex.daltetra.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.daltetra.navigation.SummaryTabContent
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.domain.SharedStateViewModel
import com.norledex.app.domain.SharedUiState
import com.norledex.app.plugins.ApplicationPlugin
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems
import com.norledex.theme.BankingTheme
import org.koin.compose.koinInject

/**
 * The model and plugin come from Koin by default, while the caller must supply navController and
 * deeplink.
 */
@Composable
fun DalteTraNavigation(
    model: SharedStateViewModel = koinInject(),
    plugin: ApplicationPlugin = koinInject(),
    navController: NavHostController,
    deeplink: String?
) {
    // Keeps the State holder itself so it can be handed to SummaryTabContent along with the values
    // read from it.
    val sharedUiStateState = model.uiState.collectAsState()
    val sharedUiState by sharedUiStateState
    // derivedStateOf limits recomposition to changes in the loading result, not every shared UI
    // state update.
    val isLoading = remember { derivedStateOf { sharedUiState.loading.isLoading() } }
    // Falls back to a default Summary destination when deeplink is null or parsing returns null.
    val syncNavigation = deeplink?.let { DalteTraNavigationItems.parseSummaryDeeplink(it) }
        ?: DalteTraNavigationItems.Summary()
    // Gives null when errors is null or empty, otherwise only the first error.
    val error = sharedUiState.errors?.firstOrNull()

    // The brand check is an exact, case-sensitive string comparison.
    BankingTheme(
        isCibc = plugin.configuration.brand == "cibc",
        isModernTheme = BANKING.getRules().customerRules.isImperialService,
        isPrivilegeModernTheme = BANKING.getRules().customerRules.isPrivateWealth
    ) {
        // The value SummaryTabContent returns is invoked directly with the current composer, so
        // its UI is emitted inside this theme.
        SummaryTabContent(
            isLoading,
            navController,
            syncNavigation,
            error,
            model,
            sharedUiStateState,
        ).invoke(currentComposer, 0)
    }
}

/** Reads the shared UI state for the navigation content. */
@JvmName("_access\$DalteTraNavigation\$lambda\$1")
fun dalteTraNavigationUiState(state: State<SharedUiState>): SharedUiState = state.value

/** Reads the loading flag for the loading screen around the navigation content. */
@JvmName("_access\$DalteTraNavigation\$lambda\$4")
fun dalteTraNavigationLoading(state: State<Boolean>): Boolean = state.value
