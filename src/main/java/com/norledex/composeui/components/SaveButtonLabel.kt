/*
 * Holds a button's label text and draws it as body-styled text with vertical padding, inside the
 * Row of the calling button.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

class SaveButtonLabel(
    val text: String
) {
    /**
     * As a RowScope extension, Label can only be called from within a Row's content lambda.
     */
    @Composable
    fun RowScope.Label() {
        Text(
            modifier = Modifier
                .padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
            text = text,
            style = BankingTheme.typography.body
        )
    }
}
