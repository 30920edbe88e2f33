/*
 * Shows the session-timeout dialog in the given ComposeView only while a remembered flag is true,
 * wrapped in the app theme whose variant comes from a boolean resource.
 */
package com.norledex.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.norledex.theme.BankingTheme

@Composable
fun ComposeWarningContent(composeView: ComposeView, timeoutManager: SessionTimeoutManager) {
    // This same state object goes to TimeoutDialogContent, and ContentClickAction selector 0 sets
    // it to false, which removes the dialog on recomposition.
    val isDialogVisible = remember { mutableStateOf(true) }
    if (isDialogVisible.value) {
        BankingTheme(composeView.resources.getBoolean(R.bool.build_variant_cibc)) { TimeoutDialogContent(timeoutManager, isDialogVisible)(currentComposer, 0) }
    }
}
