/*
 * Stores a label's text and color and draws them as secondary-button text, vertically centred
 * within the Row of the calling button.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.spacing
import com.norledex.theme.styles

class OutlinedButtonLabel(
    val text: String,
    val color: Color
) {
    @Composable
    fun RowScope.Label() {
        // align comes from the RowScope receiver and centres the text on the row's cross axis. The
        // explicit color argument takes precedence over any color set in the buttonTextSecondary
        // style.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(vertical = MaterialTheme.spacing.card.noElevation),
            text = text,
            style = MaterialTheme.styles.buttonTextSecondary,
            color = color,
        )
    }
}
