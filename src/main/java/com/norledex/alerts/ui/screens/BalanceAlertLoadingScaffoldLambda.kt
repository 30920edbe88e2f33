/*
 * Shows a loading screen that wraps the balance alert scaffold, passing the state's loading flag
 * in on each composition.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.composeui.screens.LoadingScreen

/**
 * Holds the alerts state, navigation controller, view model and back callback and forwards them
 * unchanged to the scaffold.
 */
class BalanceAlertLoadingScaffoldLambda(
    private val alertsState: State<AlertsViewModel.AlertsState>,
    private val navController: NavHostController,
    private val viewModel: AlertsViewModel,
    private val onBack: () -> Unit,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val isLoading = alertsState.value.loading

        LoadingScreen(isLoading) {
            // A new scaffold object is built each time this content runs, with the same four
            // dependencies, and invoked straight away.
            BalanceAlertScaffoldLambda(
                alertsState,
                navController,
                viewModel,
                onBack
            ).invoke(currentComposer, 0)
        }
    }
}
