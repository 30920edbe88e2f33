package com.norledex.composeui.dialogue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.R

/** Title of the leaving-the-app dialogue. */
@Composable
fun ExitAppDialogueTitle() {
    Text(text = stringResource(R.string.leaving_app_title))
}

/** Message of the leaving-the-app dialogue. */
@Composable
fun ExitAppDialogueText() {
    Text(text = stringResource(R.string.leaving_app_message_cibc))
}

/**
 * Buttons of the leaving-the-app dialogue, at its end: going back closes it, continuing opens the
 * web page.
 */
@Composable
fun ExitAppDialogueContent(
    dismissDialogue: () -> Unit,
    openWebpage: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        TextButton(onClick = dismissDialogue) {
            Text(text = stringResource(R.string.go_back))
        }
        TextButton(onClick = openWebpage) {
            Text(text = stringResource(R.string.Continue))
        }
    }
}
