/*
 * Renders a fixed string as a button label Text in the banking body typography. Its vertical
 * padding comes from a theme-based lookup evaluated during composition.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.l0_2
import com.norledex.theme.BankingTheme

class SaveButtonLabel(
    val text: String
) {
    /**
     * Label is a RowScope extension, so callers must invoke it from a Row content lambda such as a
     * button's content slot.
     */
    @Composable
    fun RowScope.Label() {
        Text(
            modifier = Modifier
                .padding(vertical = l0_2.z(MaterialTheme, currentComposer, 0).dp),
            text = text,
            style = BankingTheme.typography.body
        )
    }
}
