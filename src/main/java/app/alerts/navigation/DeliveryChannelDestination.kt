/*
 * Renders the delivery channel screen for one navigation entry and feeds it the view model's
 * current state. Navigation callbacks from the constructor pass straight through. Single-value
 * setters are MarketingPreferencesHandler instances whose index picks the view model setter.
 * Submit, dismiss and confirm go to MarketingPreferencesAction instances.
 */
package app.alerts.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry

import com.norledex.app.alerts.ui.screens.DeliveryChannelScreen
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem
import com.norledex.threeds.ui.screens.signOnScreen.SignOnActionCallback

class DeliveryChannelDestination(
    private val viewModel: MarketingPreferencesViewModel,
    private val padding: Dp,
    private val onBack: () -> Unit,
    private val onChannelSelected: (SubtopicOrDeliveryChannelItem) -> Unit,
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit,
    private val onDone: () -> Unit,
    private val onHelp: () -> Unit
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Collecting the flow as Compose state makes this function recompose whenever the view
        // model emits, so uiState carries the latest value.
        val state by viewModel.stateFlow.collectAsState()
        // Each handler is wrapped in remember keyed on the view model, so the screen gets the same
        // instance across recompositions until the view model changes. In
        // MarketingPreferencesHandler, indices 5 to 9 reach the banner code, banner display,
        // validation dialog, confirmation dialog and push popup setters. Index 10 falls to its
        // else branch, setMarketingPreferences.
        DeliveryChannelScreen(
            padding = padding,
            uiState = state,
            onBack = onBack,
            onChannelSelected = remember(onChannelSelected) { SignOnActionCallback(onChannelSelected, 11) },
            onSetBannerCode = remember(viewModel) { MarketingPreferencesHandler(viewModel, 5) },
            onBannerDisplayChange = remember(viewModel) { MarketingPreferencesHandler(viewModel, 6) },
            onShowShortValidationError = remember(viewModel) { MarketingPreferencesHandler(viewModel, 7) },
            onShowConfirmationDialog = remember(viewModel) { MarketingPreferencesHandler(viewModel, 8) },
            onShowPushNotificationPopup = remember(viewModel) { MarketingPreferencesHandler(viewModel, 9) },
            onMarketingPreferencesChange = remember(viewModel) { MarketingPreferencesHandler(viewModel, 10) },
            onClose = onClose,
            onRetry = onRetry,
            onDone = onDone,
            onHelp = onHelp,
            onSubmit = remember(viewModel) { MarketingPreferencesAction(viewModel, 3) },
            onDismiss = remember(viewModel) { MarketingPreferencesAction(viewModel, 4) },
            onConfirm = remember(viewModel) { MarketingPreferencesAction(viewModel, 5) }
        )
    }
}
