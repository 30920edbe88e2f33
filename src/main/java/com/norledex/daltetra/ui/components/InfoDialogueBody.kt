/*
 * Builds a factory that, given optional body text and a test tag, returns a composable lambda that
 * draws that text in the small body style with a semantics test tag.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.norledex.theme.BankingTheme
import com.norledex.theme.textDark

val infoDialogueBody: (body: String?, testTag: String) -> @Composable () -> Unit = { body, testTag ->
    {
        // A null body gives a lambda that draws nothing.
        body?.let {
            Text(
                text = it,
                style = BankingTheme.typography.bodySmall,
                color = textDark,
                modifier = Modifier.semantics { this.testTag = testTag }
            )
        }
    }
}
