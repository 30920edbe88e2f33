/*
 * Shows a modal confirm-or-cancel dialog and hands its layout and button handling to
 * CancelConfirmationPopUpContent.
 */
package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import popup.CancelConfirmationPopUpContent

@Composable
fun CancelConfirmationPopUp(
    title: String,
    message: String,
    positiveButtonText: String,
    negativeButtonText: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {

    // Starts false, and rememberSaveable keeps the value across configuration changes such as
    // rotation.
    val openDialog = rememberSaveable { mutableStateOf(false) }

    // The dialog shows while the flag is false, and the content receives the same state, so
    // setting it true there removes the dialog.
    if (openDialog.value.not()) {
        // Back press and outside taps are disabled and onDismissRequest does nothing, so only the
        // content's buttons can close it.
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {

            CancelConfirmationPopUpContent(
                title = title,
                message = message,
                confirmBtnText = positiveButtonText,
                cancelBtnText = negativeButtonText,
                openDialog = openDialog,
                onConfirmClick = onPositiveClick,
                onCancelClick = onNegativeClick
            )

        }
    }
}
