/*
 * Shows an alert dialog confirming that a card unlock finished, with a bold title and a close
 * button, plus two previews that render it in the expanded and compact layouts. The dialog keeps
 * no open or closed state of its own: both the close button and a dismiss request call
 * onDismissBanner, so the caller must stop composing it to hide it.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.app.R
import com.norledex.theme.spacing

@Composable
fun EvvaVelUnlockSuccessfulDialog(
    expanded: Boolean,
    onDismissBanner: () -> Unit,
    onDismiss: () -> Unit = { },
) {
    // Invoked on every composition of the dialog
    onDismiss()
    // The fraction sizes only the close button through fillMaxWidth, while the dialog itself wraps
    // its content.
    val widthFraction = if (expanded) {
        MaterialTheme.spacing.fractions.floatRef0_5
    } else {
        MaterialTheme.spacing.fractions.floatRef1
    }
    // Back presses, outside taps and the close button all go through onDismissBanner, so every
    // dismiss path acts the same.
    AlertDialog(
        onDismissRequest = { onDismissBanner() },
        confirmButton = {
            Button(
                onClick = onDismissBanner,
                modifier = Modifier.fillMaxWidth(widthFraction),
            ) {
                Text(stringResource(id = R.string.close))
            }
        },
        modifier = Modifier.wrapContentSize(),
        title = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The surrounding Column centers this title horizontally within the title slot.
                Text(
                    text = stringResource(id = R.string.login_card_unlock_complete),
                    fontWeight = FontWeight.Bold,
                )
            }
        },
        shape = RoundedCornerShape(MaterialTheme.spacing.padding.defaultHorizontal),
    )
}

@Composable
@Preview(device = Devices.PIXEL_C, locale = "en")
fun EvvaVelUnlockSuccessfulDialogExpandedPreview() {
    // Both previews pass only onDismissBanner, so onDismiss keeps its empty default, and they
    // differ only in expanded.
    EvvaVelUnlockSuccessfulDialog(expanded = true, onDismissBanner = {
        Log.i("OnDismissBanner","Unlock successful")
    })
}

@Composable
@Preview(device = Devices.PIXEL_C, locale = "en")
fun EvvaVelUnlockSuccessfulDialogSmallPreview() {
    EvvaVelUnlockSuccessfulDialog(expanded = false, onDismissBanner = {
        Log.i("OnDismissBanner","Unlock successful")
    })
}
