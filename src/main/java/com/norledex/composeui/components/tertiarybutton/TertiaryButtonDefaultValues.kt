/*
 * Supplies theme-based defaults for a tertiary button: background, content and border colors for
 * the normal, pressed and disabled states, plus horizontal padding and corner shape for compact
 * and regular sizes. Each member is @Composable because it reads theme values from the current
 * composition.
 */
package com.norledex.composeui.components.tertiarybutton

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

object TertiaryButtonDefaultValues {

    @Composable
    fun defaultButtonColors(useSurfaceVariant: Boolean) = TertiaryButtonColors(
        backgroundColor = if (useSurfaceVariant) BankingTheme.colors.surfaceVariant else BankingTheme.colors.surface,
        contentColor = BankingTheme.colors.onSurface,
        borderColor = BankingTheme.colors.outline
    )

    /**
     * Pressed colors ignore the surface-variant choice, and the border is a fixed color literal
     * that does not change with the theme.
     */
    @Composable
    fun pressedButtonColors() = TertiaryButtonColors(
        backgroundColor = BankingTheme.colors.pressed,
        contentColor = BankingTheme.colors.onSurface,
        borderColor = Color(0xFF86888A)
    )

    /**
     * The background matches the default state for the same flag, so disabling changes only the
     * content and border colors.
     */
    @Composable
    fun disabledButtonColors(useSurfaceVariant: Boolean) = TertiaryButtonColors(
        backgroundColor = if (useSurfaceVariant) BankingTheme.colors.surfaceVariant else BankingTheme.colors.surface,
        contentColor = BankingTheme.colors.disabled,
        borderColor = BankingTheme.colors.disabled
    )

    /**
     * Compact gives sizeRef10 padding and sizeRef4 corners, while regular gives sizeRef20 and
     * sizeRef100.
     */
    @Composable
    fun getTertiaryButtonHorizontalPadding(compact: Boolean) = if (compact) MaterialTheme.spacing.generic.sizeRef10 else MaterialTheme.spacing.generic.sizeRef20

    @Composable
    fun getTertiaryButtonShape(compact: Boolean) = if (compact) RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef4) else RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef100)
}
