package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The modifier goes to the inner Row, not the Surface, so padding or size set by callers sits
 * inside the colored background.
 */
@Composable
@JvmName("LabelledCheckBox_Y0xEhic")
fun LabelledCheckBox(
    modifier: Modifier = Modifier,
    title: String,
    color: Color,
    contentColor: Color,
    checked: Boolean,
    onCheckboxChanged: (Boolean) -> Unit
) {
    Surface(
        color = color
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox keeps no state of its own; it shows the checked value and reports each
            // tap to the caller.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckboxChanged
            )
            Text(
                text = title,
                color = contentColor
            )
        }
    }
}
