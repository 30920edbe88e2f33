/*
 * Shows the strong-password tips dialog until a saveable dismiss flag is set. The flag and onClose
 * are handed to the content builder together, and the dialog closes only when that flag turns
 * true.
 */
package com.norledex.edesauthmobile.ui.views.components.password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.norledex.edesauthmobile.theme.EdesTheme

@Composable
fun StrongPasswordTipsDialogue(
    title: String,
    message: String,
    style: TextStyle? = EdesTheme.typography.body,
    linkText: String,
    linkAccessibilityText: String,
    buttonTitle: String,
    onLinkTextClick: () -> Unit,
    onClose: () -> Unit
) {
    // rememberSaveable keeps a dismissed dialog closed across configuration changes and process
    // recreation.
    val shouldDismiss = rememberSaveable { mutableStateOf(false) }

    if (!shouldDismiss.value) {
        // Back press and outside taps are both disabled and onDismissRequest does nothing, so the
        // dialog closes only when shouldDismiss becomes true.
        Dialog(onDismissRequest = {}, properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
        ) {
            // The builder's result is invoked at once, and a null style falls back to the theme
            // body style.
            StrongPasswordTipsDialogueContent(
                title = title,
                body = message,
                bodyStyle = style ?: EdesTheme.typography.body,
                linkText = linkText,
                linkAccessibilityText = linkAccessibilityText,
                onLinkClick = onLinkTextClick,
                shouldDismiss,
                onClose
            )()
        }
    }
}
