/*
 * Shows the alert group screen behind a loading gate. The class is itself a composable function of
 * PaddingValues, so it can be passed directly as screen content. On invocation it hands the
 * state's loading flag and a group-content block to LoadingScreen.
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
 * Implementing the composable function type lets callers use an instance anywhere a
 * (PaddingValues) -> Unit composable is expected.
 */
class AlertGroupContent(
    private val alertsState: State<AlertsViewModel.AlertsState>,
    private val navController: NavHostController,
    private val viewModel: AlertsViewModel,
    private val onBack: () -> Unit,
    private val onNavigate: () -> Unit

) : @Composable (PaddingValues) -> Unit {

    /**
     * The padding is ignored; the loading flag from the state chooses
     * between the loader and the group content.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Reading the state value here makes the loader recompose when loading changes.
        LoadingScreen(
            alertsState.value.loading,
            {
                AlertGroupContentComposable(
                    alertsState,
                    navController,
                    viewModel,
                    onBack,
                    onNavigate
                ).invoke(currentComposer, 0)
            }
        )
    }
}
