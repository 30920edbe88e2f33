/*
 * Builds the selected-card management view by passing the caller's state, view models and action
 * callbacks into ManageSelectedCardScreenContent and running the result inside LoadingScreen,
 * which is given the state's loading flag. No state is held or derived here; the callbacks and
 * view models come from the caller.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.home.ui.ReplaceCardViewModel

/**
 * This only wraps the screen content in the loading screen and forwards every argument unchanged.
 */
@Composable
fun ManageSelectedCardLoadingContent(
    navController: NavHostController,
    uiState: ManageCardViewModel.UiState,
    viewModel: ManageCardViewModel,
    replaceCardViewModel: ReplaceCardViewModel,
    navigateToRestrictedFlow: () -> Unit,
    reportLostOrStolenClicked: () -> Unit,
    lockCreditCardClicked: () -> Unit,
    unlockCreditCardClicked: () -> Unit,
    navigateToForceSignOut: () -> Unit,
    openDialer: (String) -> Unit,
    launchChoosePinWebView: (String, String, Boolean) -> Unit,
    isExpandedDevice: Boolean
) {
    // The loading flag is read from the current uiState each time this function recomposes.
    LoadingScreen(uiState.loading) {
        // ManageSelectedCardScreenContent returns a function, so the trailing () is what actually
        // calls it inside LoadingScreen's content block.
        ManageSelectedCardScreenContent(
            navController = navController,
            uiState = uiState,
            manageCardViewModel = viewModel,
            replaceCardViewModel = replaceCardViewModel,
            navigateToRestrictedFlow = navigateToRestrictedFlow,
            reportLostOrStolenClicked = reportLostOrStolenClicked,
            lockCreditCardClicked = lockCreditCardClicked,
            unlockCreditCardClicked = unlockCreditCardClicked,
            navigateToForceSignOut = navigateToForceSignOut,
            openDialer = openDialer,
            launchChoosePinWebView = launchChoosePinWebView,
            compactLayout = isExpandedDevice,
        )()
    }
}
