/*
 * Shows a modal info dialog with a title, a styled message and one link-style button, with the
 * layout done by ContextualInfoToolTipContent.
 */
package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norledex.edesauthmobile.theme.EdesTheme
import popup.ContextualInfoToolTipContent

@Composable
fun ContextualInfoToolTip(
    title: String,
    message: String,
    style: TextStyle? = EdesTheme.typography.body,
    buttonTitle: String,
    onClose: () -> Unit
) {
    // False means shown; the content gets this saved flag to hide the dialog, and it stays hidden
    // after recreation.
    val openDialog = rememberSaveable { mutableStateOf(false) }

    if (openDialog.value.not()) {
        // Outside taps, back press and the no-op dismiss handler cannot close it.
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            // A null style falls back to body typography, and buttonTitle and onClose become the
            // link's text and click handler.
            ContextualInfoToolTipContent(
                title = title,
                description = message,
                descriptionStyle = style ?: EdesTheme.typography.body,
                openDialog = openDialog,
                onLinkClick = onClose,
                linkText = buttonTitle
            )
        }
    }
}
