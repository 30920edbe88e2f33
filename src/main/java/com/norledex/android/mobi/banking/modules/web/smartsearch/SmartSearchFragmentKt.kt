/*
 * Shows the smart search web view screen inside LoadingScreen, which receives only the loading
 * flag. The url, session info, dialog flags and callbacks all pass unchanged to
 * SmartSearchWebViewContent, which is invoked with the current composer inside the loading
 * screen's content slot.
 */
@file:JvmName("SmartSearchFragmentKt")
package com.norledex.android.mobi.banking.modules.web.smartsearch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.composeui.screens.LoadingScreen

@Composable
fun SmartSearchWebViewScreen(
    url: String?,
    loading: Boolean,
    sessionInfo: SessionInfo,
    showFeatureDisabledDialog: Boolean,
    showUpdateAppDialog: Boolean,
    onUrlChange: (String?) -> Unit,
    onFeatureDisabledDismiss: () -> Unit,
    onUpdateAppClick: () -> Unit,
    onUpdateAppDismiss: () -> Unit,
    onPageClose: () -> Unit,
) {
    // SmartSearchWebViewContent takes the values by position, in an order that differs from this
    // function's own parameters, so any change to either list must keep each value in its matching
    // slot.
    LoadingScreen(isLoading = loading) {
        // The content's body is a compiled lambda class, run here with the current composer.
        SmartSearchWebViewContent(
            onPageClose,
            sessionInfo,
            onUrlChange,
            url,
            showUpdateAppDialog,
            onUpdateAppClick,
            onUpdateAppDismiss,
            showFeatureDisabledDialog,
            onFeatureDisabledDismiss
        ).invoke(currentComposer, 0)
    }
}
