package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.composeui.screens.LoadingScreen

class AlertGroupContent(
    private val alertsState: State<AlertsViewModel.AlertsState>,
    private val navController: NavHostController,
    private val viewModel: AlertsViewModel,
    private val onBack: () -> Unit,
    private val onNavigate: () -> Unit

) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * Padding, composer and change flags are ignored; the loading flag from the state chooses
     * between the loader and the group content.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        LoadingScreen(
            alertsState.value.loading,
            AlertGroupContentComposable(
                alertsState,
                navController,
                viewModel,
                onBack,
                onNavigate
            )
        )
    }
}
