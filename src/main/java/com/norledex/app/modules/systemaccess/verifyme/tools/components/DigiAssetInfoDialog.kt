/*
 * Shows a dialog whose only content is an OK button; tapping it and any dismiss request both call
 * onDismiss, and the dialog stays shown until the caller stops composing it.
 */
package com.norledex.app.modules.systemaccess.verifyme.tools.components

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog

@Composable
fun DigitalAssetInfoDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    Dialog(
        onDismissRequest = onDismiss
    ) {
        Surface(modifier = modifier) {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(id = android.R.string.ok))
            }
        }
    }
}
