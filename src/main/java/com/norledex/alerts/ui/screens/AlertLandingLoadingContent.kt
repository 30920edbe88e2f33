/*
 * Wraps the alert landing scaffold in a loading screen driven by the view model's loading flag.
 * The class keeps the state, navigation controller, view model and callbacks, and its invoke
 * passes them unchanged through a private function to the scaffold lambda.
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
 * Once built with its dependencies, it is called like a composable function:
 * content(paddingValues).
 */
class AlertLandingLoadingContent(
    private val state: State<AlertsViewModel.AlertsState>,
    private val navController: NavHostController,
    private val viewModel: AlertsViewModel,
    private val onBack: () -> Unit,
    private val onAction: () -> Unit,
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // Reading state.value here makes this recompose when the alerts state changes, so the
        // loading flag stays current.
        LoadingScreen(isLoading = state.value.loading) {
            AlertLandingScaffold(state, navController, viewModel, onBack, onAction)
        }
    }
}

/**
 * The landing scaffold; its body stands in [AlertLandingScaffoldLambda], composed here.
 */
@Composable
private fun AlertLandingScaffold(
    state: State<AlertsViewModel.AlertsState>,
    navController: NavHostController,
    viewModel: AlertsViewModel,
    onBack: () -> Unit,
    onAction: () -> Unit,
) {
    // Passing currentComposer to invoke lets the scaffold compose inside this call's composition.
    AlertLandingScaffoldLambda(state, navController, viewModel, onBack, onAction).invoke(currentComposer, 0)
}
