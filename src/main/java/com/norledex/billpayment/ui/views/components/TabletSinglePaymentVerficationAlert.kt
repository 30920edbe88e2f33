/*
 * Shows a yes/no verification message in a Compose dialog. The message reaches
 * TabletSinglePaymentVerificationAlertContent as htmlText, so it is read as HTML markup. The
 * button callbacks pass through unchanged, and a back press or an outside tap calls
 * onDismissRequest.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog

@Composable
fun TabletSinglePaymentVerificationAlert(
    onDismissRequest: () -> Unit,
    verificationMessage: String,
    onNoClick: () -> Unit,
    onYesClick: () -> Unit
) {
    Dialog(
        onDismissRequest = { onDismissRequest() },
        content = {
            TabletSinglePaymentVerificationAlertContent(
                htmlText = verificationMessage,
                onNoClick = onNoClick,
                onYesClick = onYesClick
            )
        }
    )
}

@Preview
@Composable
fun TabletSinglePaymentVerificationAlertPreview() {
    // The preview message has no tags, so it renders as plain text.
    TabletSinglePaymentVerificationAlert(
        {},
        "Test test test",
        {},
        {}
    )
}
