/*
 * Shows an alert dialog with corners rounded by the theme's divider thickness and padding from the
 * theme's errorDialogPadding. The confirm button and dismissal both call consumeProblems, so the
 * caller must stop composing the dialog in that callback to close it. problemsString is rendered
 * in the text slot through PrefixTextLambda.
 */
package com.norledex.composeui.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

@SuppressLint("ComposeModifierMissing")
@Composable
fun ErrorPopupDialog(problemsString: String, consumeProblems: () -> Unit) {
        AlertDialog(
            modifier = Modifier.padding(MaterialTheme.spacing.padding.errorDialogPadding),
            shape = RoundedCornerShape(MaterialTheme.spacing.divider.thickness),
            onDismissRequest = { consumeProblems() },
            confirmButton = { ErrorPopupButtonLambda(
                consumeProblems
            ).invoke(currentComposer, 0) },
            text = { PrefixTextLambda(problemsString).invoke(currentComposer, 0) }
        )
}
