/*
 * Draws an outlined button whose colours depend on a brand flag from resources, an optional colour
 * override from LocalColorChange, the enabled state and whether it is being pressed or hovered.
 * The interaction source created here is handed to OutlinedButton, so its pressed and hovered
 * states drive recomposition and the colour switch. While pressed or hovered the button turns into
 * a filled button with white content and no border; otherwise it is white with a coloured outline
 * and text.
 */
package com.norledex.threeds.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.unit.sp
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorWhite
import com.norledex.theme.spacing
import com.norledex.threeds.R

// When provided, replaces the theme colour used for the border and content
val LocalColorChange: ProvidableCompositionLocal<Color?> =
    staticCompositionLocalOf { null }

/**
 * Secondary outlined button; [elevation] is the fraction of the available width it fills.
 */
@Composable
fun ButtonSecondary(
    modifier: Modifier = Modifier,
    text: String,
    elevation: Float = 1f,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The brand flag selects secondary over primary for the outline colour and tertiary over
    // textPressed for the pressed fill.
    val isBrandNetcibc = booleanResource(R.bool.build_variant_cibc)
    val secondaryColorFilter = LocalColorChange.current
    // An override from LocalColorChange wins; only when none is provided does the brand flag
    // choose the theme colour.
    val secondaryColoredFilterProvider = secondaryColorFilter ?: if (isBrandNetcibc)
        BankingTheme.colors.secondary
    else
        BankingTheme.colors.primary
    // Remembered so the same source survives recomposition; a new one each time would lose the
    // pressed and hovered state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isControlledByInteraction = isPressed || isHovered

    val containerColor = if (isControlledByInteraction) {
        if (isBrandNetcibc) BankingTheme.colors.tertiary else BankingTheme.colors.textPressed
    } else {
        cibcSecureRefColorWhite
    }

    // Used only while not pressed or hovered, since the border is removed in that state.
    val borderColor = if (enabled) {
        secondaryColoredFilterProvider
    } else {
        BankingTheme.colors.disabled
    }

    val border = if (isControlledByInteraction) {
        null
    } else {
        BorderStroke(MaterialTheme.spacing.generic.sizeRef1, borderColor)
    }
    // White content on the filled pressed colour, otherwise the outline colour, so text and border
    // match.
    val contentColor = if (isControlledByInteraction) {
        cibcSecureRefColorWhite
    } else {
        secondaryColoredFilterProvider
    }
    // elevation is the fill fraction, e.g. 0.5f takes half the available width. When disabled, the
    // button uses the disabled container and content colours given here instead of containerColor
    // and contentColor.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(elevation),
        enabled = enabled,
        shape = RoundedCornerShape(size = MaterialTheme.spacing.generic.sizeRef4),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = BankingTheme.colors.onSecondary,
            disabledContentColor = BankingTheme.colors.disabled,
        ),
        border = border,
        contentPadding = PaddingValues(all = MaterialTheme.spacing.generic.sizeRef16),
        interactionSource = interactionSource,
        content = {
            Text(
                text = text,
                fontSize = 18.sp,
                style = androidx.compose.material3.MaterialTheme.typography.labelLarge,
            )
        },
    )
}
