/*
 * Shows AlertDialogContent inside a Compose Dialog window, with a preview that renders the same
 * content without that window.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.frmpush.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog

import com.norledex.theme.BankingTheme

@Composable
fun AlertPopUpDialog(
    title: String? = null,
    body: String,
    leftButtonText: String? = null,
    rightButtonText: String,
    onDismissRequest: () -> Unit = {},
    onClickRightButtonAction: () -> Unit
) {
    // onDismissRequest runs on back press or on a tap outside the dialog, and is also passed to
    // the content; its default does nothing, so the dialog stays until the caller removes it from
    // composition.
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        AlertDialogContent(
            title = title,
            body = body,
            leftButtonText = leftButtonText,
            rightButtonText = rightButtonText,
            onClickRightButtonAction = onClickRightButtonAction,
            onDismissRequest = onDismissRequest
        )
    }
}

@Preview
@Composable
fun AlertPopUpDialogPreview() {
    // Renders the content directly, outside a Dialog window, so the preview pane can draw it.
    BankingTheme(true) {
        AlertDialogContent(
            title = "title",
            body = "Your account has been flagged for fraudulent activity. " +
                    "Please check your emails or text messages to proceed.",
            leftButtonText = "Left Button",
            rightButtonText = "Right Button",
            onClickRightButtonAction = {},
            onDismissRequest = {}
        )
    }
}
