/*
 * Shows a full-width, square-cornered alert dialog with an error message and one button. onClick
 * serves both the button and dismissal by tapping outside or pressing back. The button sits in the
 * dismissButton slot and confirmButton is empty. color defaults to colorCoreBankingPrimaryDark and
 * is passed on to the message content.
 */
package com.norledex.composeui.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.norledex.theme.colorCoreBankingPrimaryDark

@SuppressLint("ComposeModifierMissing")
@Composable
@JvmName("ErrorDialogComponent_ww6aTOc")
fun ErrorDialogComponent(
    buttonLabel: String,
    errorMessage: String,
    onClick: () -> Unit,
    color: Color = colorCoreBankingPrimaryDark) {
    AlertDialog(
        modifier = Modifier.fillMaxWidth(),
        onDismissRequest = onClick,
        confirmButton = {},
        dismissButton = { ErrorDialogButtonLambda(buttonLabel, onClick).invoke(currentComposer, 0) },
        text = { ErrorDialogContent(errorMessage, color).invoke() },
        shape = RectangleShape
    )
}
