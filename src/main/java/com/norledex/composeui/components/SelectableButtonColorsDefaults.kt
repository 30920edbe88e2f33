/*
 * Builds SelectableButtonColors from theme colors that callers may override, passing each color to
 * DefaultSelectableButtonColors as a Long.
 */
package com.norledex.composeui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.booleanResource
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary

/**
 * Setting up colors for a selectable button
 */
object SelectableButtonColorsDefaults {

    @Composable
    fun buttonColors(
        backgroundUnselected: Color = MaterialTheme.colors.surface,
        backgroundSelected: Color = MaterialTheme.colors.primary,
        labelUnselected: Color = secureSysLightColorSurfaceTextSecondary,
        iconSelected: Color = if (booleanResource(id = R.bool.build_variant_cibc)) MaterialTheme.colors.primary else BankingTheme.colors.primary,
        labelSelected: Color = MaterialTheme.colors.onSurface,
        iconUnselected: Color = MaterialTheme.colors.surface
    ): SelectableButtonColors =
        DefaultSelectableButtonColors(
            backgroundUnselected.value.toLong(),
            backgroundSelected.value.toLong(),
            labelUnselected.value.toLong(),
            labelSelected.value.toLong(),
            iconUnselected.value.toLong(),
            iconSelected.value.toLong(),
        )

}
