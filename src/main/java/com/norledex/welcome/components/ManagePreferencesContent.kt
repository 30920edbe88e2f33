package com.norledex.welcome.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.norledex.unifiedconsent.ui.screens.preferences.presenters.PreferencesPresenter

/**
 * Body content of the manage preferences screen; the scaffold's padding values are not used.
 * @param presenter A preferences presenter
 * @param onBackClick callback for the back/close action
 */
@Composable
fun ManagePreferencesContent(
    showProgress: Boolean,
    showConsentNotice: Boolean,
    isEnabled: Boolean,
    presenter: PreferencesPresenter,
    onBackClick: () -> Unit,
    topBarContent: @Composable (PaddingValues) -> Unit,
    onToggleChanged: (Boolean) -> Unit
) {
    // Passes every argument through unchanged and in the same order, so the display's parameter
    // order must stay in step with this one.
    ManagePreferencesDisplay(
        showProgress,
        showConsentNotice,
        isEnabled,
        presenter,
        onBackClick,
        topBarContent,
        onToggleChanged
    )
}
