/*
 * Renders a button label Text from a caller-supplied string and color, using the secondary button
 * text style. Its vertical padding comes from a theme-based lookup made during composition.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.l0_2
import com.norledex.theme.styles

class OutlinedButtonLabel(
    val text: String,
    val color: Color
) {
    @Composable
    fun RowScope.Label() {
        // align is available only because Label runs with a RowScope receiver, and it centres the
        // text vertically within the enclosing Row.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(vertical = l0_2.A(MaterialTheme, currentComposer, 0).dp),
            text = text,
            style = MaterialTheme.styles.buttonTextSecondary,
            color = color,
        )
    }
}
