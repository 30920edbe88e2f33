/*
 * Shows an alert message in a modal dialog by wrapping AlertPopUpCard, mapping body and
 * rightButtonText onto the card's message and primary label. Dismissing the dialog from outside
 * runs secondaryAction, the same callback as the secondary button, which by default does nothing.
 */
package com.norledex.alerts.ui.components

import alerts.ui.AlertPopUpCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.norledex.theme.BankingTheme

@Composable
fun AlertPopUpDialog(
    title: String? = null,
    bold: Boolean = false,
    body: String,
    secondaryLabel: String? = null,
    rightButtonText: String,
    secondaryAction: () -> Unit = {  },
    onClickRightButtonAction: () -> Unit
) {
    Dialog(onDismissRequest = { secondaryAction() }) {
        AlertPopUpCard(
            title = title,
            message = body,
            secondaryLabel = secondaryLabel,
            primaryLabel = rightButtonText,
            primaryAction = onClickRightButtonAction,
            secondaryAction = secondaryAction,
            bold = bold
        )
    }
}

@Preview
@Composable
fun AlertPopUpDialogPreview() {
    // The preview leaves out secondaryAction, so dismissing it does nothing.
    BankingTheme(true) {
        AlertPopUpDialog(
            title = "This is a title",
            body = "This is a body",
            secondaryLabel = "This is a secondary left button label",
            rightButtonText = "This is a primary button label",
            onClickRightButtonAction = {})
    }
}
