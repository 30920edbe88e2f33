package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.home.ui.ReplaceCardViewModel

/**
 * This only wraps the screen and forwards every argument unchanged; replaceEnabled becomes
 * compactLayout.
 */
@Composable
fun ManageSelectedCardLoadingContent(
    paddingValues: PaddingValues,
    uiState: ManageCardViewModel.UiState,
    navController: NavHostController,
    replaceEnabled: Boolean,
    content: @Composable (PaddingValues) -> Unit,
    onBackClick: () -> Unit,
    manageCardViewModel: ManageCardViewModel,
    replaceCardViewModel: ReplaceCardViewModel,
    onCardSettingsClick: () -> Unit,
    onSignOutClick: () -> Unit,
    onRestrictedFlowClick: () -> Unit,
    onNavigate: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // The card screen is built only through LoadingScreen, which is given uiState.loading as its
    // loading flag.
    LoadingScreen(uiState.loading) {
        // Parameters are passed under different names, for example onBackClick goes to
        // onOptionsClick and onNavigate goes to onLockDialogDismiss. Match callers by the target
        // parameter names, not the outer ones.
        ManageSelectedCardScreenContent(
            navController = navController,
            compactLayout = replaceEnabled,
            uiState = uiState,
            topBarContent = content,
            onOptionsClick = onBackClick,
            manageCardViewModel = manageCardViewModel,
            replaceCardViewModel = replaceCardViewModel,
            onCardAction = onCardSettingsClick,
            onCardActionSecondary = onSignOutClick,
            onCardActionTertiary = onRestrictedFlowClick,
            onLockDialogDismiss = onNavigate,
            onLoginCardLocked = onDismiss,
        )
    }
}
