/*
 * Shows the subtopic screen as a navigation destination: the constructor fixes padding,
 * controller, view model and callbacks, and invoke draws the screen for a back stack entry. On
 * entry it hides the alert-changes banner, then collects the view model's state and passes it to
 * SubtopicScreen with callbacks that send screen events back to the view model.
 */
package app.alerts.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.norledex.app.alerts.ui.screens.SubtopicScreen
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem
import com.norledex.threeds.ui.screens.signOnScreen.SignOnActionCallback

class SubtopicDestination(
    private val padding: Dp,
    private val navController: NavHostController,
    private val viewModel: MarketingPreferencesViewModel,
    private val onBack: () -> Unit,
    private val onSaveClick: () -> Unit,
    private val onItemSelected: (SubtopicOrDeliveryChannelItem) -> Unit
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Runs once per back stack entry, not on every recomposition, so the banner is hidden when
        // this destination is entered.
        LaunchedEffect(backStackEntry) {
            viewModel.setAlertChangesBannerDisplayStatus(false)
        }
        // Recomposes the screen on each emission of stateFlow, starting from the flow's current
        // value.
        val state by viewModel.stateFlow.collectAsState()
        // Each handler wraps the same view model with a different integer selector; remember keyed
        // on viewModel or onItemSelected keeps one instance per callback across recompositions, so
        // SubtopicScreen gets stable callbacks until those inputs change.
        SubtopicScreen(
            navController = navController,
            onBack = onBack,
            onItemSelected = remember(onItemSelected) { SignOnActionCallback(onItemSelected, 10) },
            padding = padding,
            uiState = state,
            onSelectChannel = remember(viewModel) { MarketingPreferencesHandler(viewModel, 0) },
            onSetBannerCode = remember(viewModel) { MarketingPreferencesHandler(viewModel, 1) },
            onSaveClick = onSaveClick,
            onSelectEnableDisable = remember(viewModel) { MarketingPreferencesHandler(viewModel, 2) },
            onSelectSubtopic = remember(viewModel) { MarketingPreferencesHandler(viewModel, 3) },
            onSetChannelType = remember(viewModel) { MarketingPreferencesHandler(viewModel, 4) },
            onReset = remember(viewModel) { MarketingPreferencesAction(viewModel, 2) }
        )
    }
}
