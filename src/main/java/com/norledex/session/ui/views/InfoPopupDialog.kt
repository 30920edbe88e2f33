package com.norledex.session.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.session.preview.InfoPopupDialogContent

@Composable
fun InfoPopupDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    infoText: String,
    confirmButtonText: String,
    onDismiss: () -> Unit,
) {
    // Dismissing the dialog and pressing confirm both call onDismiss, so the caller handles them
    // as one close event.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        // The card body is the content lambda of this dialog, run in the dialog's composition.
        InfoPopupDialogContent(modifier, title, infoText, onDismiss, confirmButtonText, 0)(currentComposer, 0)
    }
}
