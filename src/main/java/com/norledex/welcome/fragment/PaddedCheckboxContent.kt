/*
 * Draws a Material checkbox whose checked state and change callback come from the constructor. It
 * pads each side from a different theme value and uses fixed colors. invoke is @Composable, so it
 * can only be called during composition.
 */
package com.norledex.welcome.fragment

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.getSecureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import dimens.checkboxPadding

/**
 * Variant of CheckboxContent whose start padding comes from MaterialTheme.spacing.generic.sizeRef3 while the end keeps
 * checkboxPadding.
 */
internal class PaddedCheckboxContent(private val checked: Boolean, private val onCheckedChange: ((Boolean) -> Unit)?) {
    @Composable
    internal operator fun invoke() {
        val modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef3, end = MaterialTheme.checkboxPadding())
        // The checked box is filled white, while the unchecked border and the checkmark share the
        // same secondary text color.
        val colors = CheckboxDefaults.colors(
            checkedColor = Color.White,
            uncheckedColor = getSecureSysLightColorSurfaceTextSecondary(),
            checkmarkColor = getSecureSysLightColorSurfaceTextSecondary())
        // With a null onCheckedChange the Material Checkbox does not handle taps itself, and a
        // parent component must control its state.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            colors = colors
        )
    }
}
