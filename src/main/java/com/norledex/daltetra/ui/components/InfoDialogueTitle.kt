/*
 * Works like the body factory, but for dialogue titles. The outer lambda captures an optional
 * title and a test tag, and the returned composable draws the title as extra-bold small heading
 * text tagged for tests.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import com.norledex.theme.BankingTheme
import com.norledex.theme.textDark

val infoDialogueTitle: (title: String?, testTag: String) -> @Composable () -> Unit =
    { title, testTag ->
        {
            // When the title is null, the returned composable emits nothing, yet it is still a
            // valid lambda to hand on.
            title?.let {
                Text(
                    text = it,
                    style = BankingTheme.typography.headingSmall,
                    color = textDark,
                    fontWeight = FontWeight.ExtraBold,
                    modifier = Modifier.semantics { this.testTag = testTag }
                )
            }
        }
    }
