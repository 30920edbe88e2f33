/*
 * Wraps the content in a padded card inside a Compose Dialog. The button and any dismiss request,
 * such as back press or a tap outside, both call onDismiss. The dialog does not hide itself, so
 * the caller must stop composing it there.
 */
package com.norledex.linkaccount.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * Dialog showing an optional title, an info text and a confirm button that dismisses it.
 */
@Composable
fun InfoPopupDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    infoText: String,
    confirmButtonText: String,
    onDismiss: () -> Unit,
) = Dialog(
    onDismissRequest = onDismiss,
) {
    Card(modifier = modifier) {
        Column(modifier = Modifier.padding(16.dp)) {
            // A null title renders nothing at all, not an empty line.
            title?.let { Text(text = it) }
            Text(text = infoText)
            TextButton(onClick = onDismiss) {
                Text(text = confirmButtonText)
            }
        }
    }
}
