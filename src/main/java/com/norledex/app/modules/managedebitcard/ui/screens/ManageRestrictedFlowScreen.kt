/*
 * Shows the restricted card-management flow inside a LoadingScreen driven by uiState.loading,
 * starting a card-info fetch when the screen first composes.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.screens.LoadingScreen

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ManageRestrictedFlowScreen(
    uiState: ManageCardViewModel.UiState,
    viewModel: ManageCardViewModel,
    isLoginCardDialogShown: Boolean,
    navigateBackFromRestrictedFlow: () -> Unit,
    navigateToForceSignOut: () -> Unit,
) {
    // Keyed on Unit, so the fetch runs once when the screen enters composition and not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.fetchCardsInfo()
    }

    LoadingScreen(isLoading = uiState.loading) {
        // RestrictedFlowContent returns a function that is invoked right away; dismiss maps to
        // navigating back and a successful unlock to forced sign-out.
        RestrictedFlowContent(
            viewModel = viewModel,
            uiState = uiState,
            isLoginCardDialogShown = isLoginCardDialogShown,
            onDismiss = navigateBackFromRestrictedFlow,
            onUnlockSuccess = navigateToForceSignOut
        )()
    }
}
