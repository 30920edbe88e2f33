/*
 * Provides two composables that pair a checkbox with a text label in one row, both driven by a
 * checked flag and a change callback held by the caller. The first wraps the row in a coloured
 * Surface, and only the box itself reacts to taps. The second fills the width, makes the whole row
 * clickable to flip the state, and paints the box white with a black check.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.remember
import com.norledex.theme.spacing
import com.norledex.theme.BankingTheme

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
    // The caller's modifier goes on the inner Row, not on this Surface, so the Surface sizes
    // itself around the row.
    Surface(
        color = color
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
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

@Composable
fun LabelledCheckBox(
    modifier: Modifier,
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
    label: String,
    textColor: Color
) {

    // The toggle lambda is remembered per callback and checked value, so it is rebuilt whenever
    // either changes and always inverts the current state; for example, checked=false calls
    // onCheckedChange(true).
    val onCheckBoxToggle = remember(onCheckedChange, checked) {
        {
            // Clicking anywhere on the row toggles the checked state
            onCheckedChange(!checked)
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef8)
            .clickable(
                onClick = onCheckBoxToggle
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box also gets the callback directly, so a tap on the box reports its new value
        // through the same function as a tap on the row.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = Color.White,
                uncheckedColor = Color.White,
                checkmarkColor = Color.Black
            )
        )

        Text(
            text = label,
            color = textColor,
            style = BankingTheme.typography.caption
        )
    }
}
