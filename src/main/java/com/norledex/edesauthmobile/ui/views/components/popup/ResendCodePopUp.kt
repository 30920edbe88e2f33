/*
 * Shows the resend code content in a dialog that back presses and outside taps cannot close,
 * forwarding the caller's callbacks unchanged. Whether it appears rests on local state, and
 * showDialog only reaches the content as its isEnabled flag.
 */
package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A pop up used for the resend code modal.
 */
@Composable
fun ResendCodePopUp(
    title: String,
    message: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    secondaryText: String? = null,
    showDialog: Boolean,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Starts false so the dialog shows at first composition; the content sets it to true to hide
    // it.
    var isDialogVisible by remember { mutableStateOf(false) }
    if (!isDialogVisible) {
        // The empty dismiss handler plus both disabled dismiss flags leave the content as the only
        // way out.
        Dialog(
            onDismissRequest = {
            },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
        ) {
            ResendCodeContent(
                modifier = modifier,
                message = message,
                isEnabled = showDialog,
                onResendClick = onPositiveButtonClick,
                onDifferentMethodClick = onNegativeButtonClick,
                title = title,
                onDismiss = onDismiss,
                onDialogVisibilityChange = { isDialogVisible = it },
                iconRes = iconRes,
                secondaryText = secondaryText
            )
        }
    }
}
