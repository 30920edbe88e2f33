/*
 * Wraps a string in a bold, small-body Text for use as Row content.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.norledex.theme.BankingTheme
import com.norledex.theme.textFieldBaselineColor

/**
 * @param text to be displayed
 */
class InfoDialogueTextContent(text: String) {
    /**
     * Captures the constructor text once per instance; the RowScope receiver lets it run only
     * inside a Row.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = text,
            color = textFieldBaselineColor,
            fontWeight = FontWeight.Bold,
            style = BankingTheme.typography.bodySmall

        )
    }
}
