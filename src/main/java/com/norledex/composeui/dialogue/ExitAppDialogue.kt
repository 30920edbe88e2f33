/*
 * Shows a full-width, square-cornered alert dialog whose title, text and button row come from
 * separate composables, with both callbacks supplied by the caller.
 */
package com.norledex.composeui.dialogue

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun ExitAppDialogue(
    openWebpage: () -> Unit,
    dismissDialogue: () -> Unit,
) {
    // dismissDialogue serves both as onDismissRequest (back press or tap outside) and as a button
    // callback, so both ways out run the same caller code.
    AlertDialog(modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        onDismissRequest = dismissDialogue,
        title = { ExitAppDialogueTitle() },
        text = { ExitAppDialogueText() },
        buttons = {
            ExitAppDialogueContent(
                dismissDialogue = dismissDialogue,
                openWebpage = openWebpage
            )
        })

}
