/*
 * Draws an outlined secondary button whose fill, border and text colours depend on isCibc() and on
 * press or hover state. Colours are worked out first, then passed to OutlinedButton along with the
 * same interaction source that supplies that state. In the isCibc() branch, callers can override
 * the accent colour through localColorChange.
 */
package com.norledex.composeui.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.composeui.utils.isCibc
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A static local, so providing a new value recomposes the whole provided subtree; null falls back
 * to colors.secondary.
 */
val localColorChange = staticCompositionLocalOf<Color?> { null }


/**
 * Secondary button
 *
 * @param modifier Modifier
 * @param text Text to be displayed
 * @param fraction Between 0-1 regarding the Width. Examples: 1 = width 100%, 0.6 = width 60%
 * @param enabled Enable status
 * @param onClick Invoked when the button is clicked
 */
@Composable
fun ButtonSecondary(
    modifier: Modifier = Modifier,
    text: String,
    fraction: Float = 1f,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val colors = BankingTheme.colors

    // Accent for the border and idle text: the override or colors.secondary under isCibc(),
    // otherwise colors.primary, ignoring any override.
    val color =
        if (isCibc()) localColorChange.current ?: colors.secondary else colors.primary

    // Remembered across recompositions; it must be the same source given to OutlinedButton, or
    // pressed and hovered never change.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val hovered by interactionSource.collectIsHoveredAsState()

    val backgroundColor = if (isCibc()) {
        if (pressed || hovered) {
            colors.tertiary
        } else {
            colors.onSecondary
        }
    } else {
        if (pressed || hovered) {
            colors.primary
        } else {
            Color.Transparent
        }
    }

    val borderColor = if (enabled) color else colors.disabled

    // While pressed or hovered, the border is dropped and the filled background alone marks the
    // state.
    val border: BorderStroke? = if (pressed || hovered) {
        null
    } else {
        BorderStroke(MaterialTheme.spacing.generic.sizeRef1, borderColor)
    }

    val textColor = if (isCibc()) {
        if (pressed || hovered) {
            colors.onSecondary
        } else {
            color
        }
    } else {
        if (pressed || hovered) {
            Color.White
        } else {
            color
        }
    }

    // For example, fraction 0.6 takes 60% of the available width. While disabled, the disabled
    // colour fields replace backgroundColor and textColor.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(fraction = fraction),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef4),
        border = border,
        contentPadding = PaddingValues(MaterialTheme.spacing.generic.sizeRef16),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = textColor,
            disabledBackgroundColor = colors.onSecondary,
            disabledContentColor = colors.disabled
        )
    ) {
        Text(text = text)
    }
}
