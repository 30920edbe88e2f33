/*
 * Draws a Material checkbox from a checked flag and a change callback given at construction. The
 * caller holds the state and must recompose with a new flag for the box to change. Padding comes
 * from the theme on both sides, and the colours are fixed for every call.
 */
package com.norledex.welcome.fragment

import androidx.compose.foundation.layout.padding
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.getSecureSysLightColorSurfaceTextSecondary
import dimens.checkboxPadding

internal class CheckboxContent(private val checked: Boolean, private val onCheckedChange: ((Boolean) -> Unit)?) {
    @Composable
    internal operator fun invoke() {
        val modifier = Modifier.padding(horizontal = MaterialTheme.checkboxPadding())
        val colors = CheckboxDefaults.colors(
            checkedColor = Color.White,
            uncheckedColor = getSecureSysLightColorSurfaceTextSecondary(),
            checkmarkColor = getSecureSysLightColorSurfaceTextSecondary())
        // A null onCheckedChange leaves the checkbox non-interactive, so it only displays the
        // given state.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            colors = colors
        )
    }
}
