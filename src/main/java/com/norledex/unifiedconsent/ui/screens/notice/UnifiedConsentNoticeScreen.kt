package com.norledex.unifiedconsent.ui.screens.notice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalView
import androidx.navigation.Navigation
import com.norledex.welcome.R
import com.norledex.welcome.fragment.LoadingScreen
import com.norledex.welcome.fragment.PreWelcomeScreen
import kotlinx.coroutines.launch

/**
 * The consent notice shown before the welcome screens: accept all or close (stores the default
 * preferences), which the view model's hasConsentStored reports to the host so it moves on, or
 * manage the preferences in the next screen of the welcome navigation.
 */
@Composable
fun UnifiedConsentNoticeScreen(
    viewModel: UnifiedConsentNoticeViewModel,
    showFullScreenMode: Boolean,
    onLaunchUrl: (String) -> Unit
) {
    val uiState by viewModel.unifiedConsentNoticeUiState.collectAsState()
    val view = LocalView.current
    val scope = rememberCoroutineScope()

    if (uiState.isLoadingContent && showFullScreenMode) {
        LoadingScreen()
        return
    }

    PreWelcomeScreen(
        presenter = viewModel.createNoticePresenter(),
        onAcceptAll = { viewModel.onAcceptAllButtonClicked() },
        onManagePrefs = {
            viewModel.onManagePreferencesButtonClicked()
            Navigation.findNavController(view).navigate(R.id.action_preWelcomeFragment_to_managePreferencesFragment)
        },
        onClose = {
            viewModel.onCloseButtonClicked()
            scope.launch { viewModel.mustShowNotice() }
        },
        onLinkClick = { url ->
            viewModel.onDigitalPreferencesPolicyLinkClicked()
            onLaunchUrl(url)
        }
    )
}
