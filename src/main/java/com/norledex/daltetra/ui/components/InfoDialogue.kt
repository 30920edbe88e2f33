/*
 * Shows a modal alert dialog whose confirm button, title and body come from helper functions that
 * return composable content, which is called inside each slot. The dismiss button, a back press
 * and an outside tap all run onDismiss.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.textFieldBaselineColor

/**
 * A null intent description or club-it key becomes an empty string, and a null onConfirm makes the
 * confirm click do nothing.
 */
@Composable
fun InfoDialogue(
    errorTitle: String? = null,
    errorIntentDescription: String? = null,
    errorTextBody: String? = null,
    errorClubItKey: String? = null,
    dismissButtonText: String,
    confirmButtonText: String? = null,
    onDismiss: () -> Unit,
    onConfirm: (() -> Unit)? = {}
) {
    // This theme spacing value is reused as the dialog's corner radius.
    val cornerSize = MaterialTheme.spacing.generic.sizeRef2
    // The result of InfoDialogueActionButton is invoked directly with the current composer.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            InfoDialogueActionButton(
                confirmButtonText,
                { onConfirm?.invoke() }).invoke(currentComposer, 0)
        },
        dismissButton = {
            Button(onClick = { onDismiss() }) {
                // The label uses the baseline text-field color in bold small body type.
                Text(
                    text = dismissButtonText,
                    color = textFieldBaselineColor,
                    fontWeight = FontWeight.Bold,
                    style = BankingTheme.typography.bodySmall
                )
            }
        },
        title = {
            infoDialogueTitle(
                errorTitle,
                errorIntentDescription.orEmpty()
            )()
        },
        text = {
            infoDialogueBody(
                errorTextBody,
                errorClubItKey.orEmpty()
            )()
        },
        shape = RoundedCornerShape(cornerSize)
    )
}
