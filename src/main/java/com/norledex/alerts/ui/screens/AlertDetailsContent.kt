/*
 * Shows the alert details screen behind a loading gate. When invoked, it reads the loading flag
 * from the alerts state and passes LoadingScreen a content block. That block builds an
 * AlertScreenScaffoldLambda from every constructor value and invokes it with the current composer.
 * The class keeps no state of its own: each field goes to the scaffold unchanged, in the order it
 * is declared.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.AlertObject

/**
 * Holds the callbacks, navigation controller, analytics and screen texts for one alert, so a
 * single instance can be handed around as the screen's content block.
 */
class AlertDetailsContent(
    private val alertsState: State<AlertsViewModel.AlertsState>,
    private val viewModel: AlertsViewModel,
    private val onBack: () -> Unit,
    private val onRefresh: () -> Unit,
    private val alertId: String,
    private val editingState: MutableState<Boolean>,
    private val isEditing: Boolean,
    private val alert: AlertObject,
    private val onEdit: () -> Unit,
    private val category: AlertCategories,
    private val isSaveEnabled: Boolean,
    private val navController: NavHostController,
    private val onNavigate: (Any?) -> Unit,
    private val onSave: () -> Unit,
    private val analytics: AlertsAnalyticsTracking,
    private val title: String,
    private val subtitle: String,
    private val screenName: String,
    private val flowName: String
) {

    /**
     * The padding is not used; only the loading flag and the scaffold content reach LoadingScreen.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Reading alertsState.value during composition subscribes this call to the state, so a
        // change in the loading flag recomposes it and switches between loader and content.
        LoadingScreen(
            alertsState.value.loading
        ) {
            // A new scaffold object is built each time this block composes, so it always sees the
            // current constructor values.
            AlertScreenScaffoldLambda(
                alertsState,
                viewModel,
                onBack,
                onRefresh,
                alertId,
                editingState,
                isEditing,
                alert,
                onEdit,
                category,
                isSaveEnabled,
                navController,
                onNavigate,
                onSave,
                analytics,
                title, subtitle, screenName, flowName
            ).invoke(currentComposer, 0)
        }
    }
}
