/*
 * Shows a system-style dialog by wrapping TNSystemDialogContent in a Compose Dialog window, which
 * sends dismiss requests such as a back press to onDismiss.
 */
package com.norledex.composeui.components.truenorth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.dialogs.compose.TNSystemDialogContent

@Composable
fun TNSystemDialog(
    description: String,
    primaryButton: String,
    onPrimaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    onSecondaryClick: (() -> Unit)? = {},
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        // The arguments are positional, so their order must match the parameters of
        // TNSystemDialogContent.
        TNSystemDialogContent(
            modifier,
            title,
            description,
            subtitle,
            onPrimaryButtonClick,
            onSecondaryClick,
            primaryButton,
        ).invoke(currentComposer, 0)
    }
}
