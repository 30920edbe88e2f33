/*
 * Wraps a Material Button that changes color on press or hover and shows no visible ripple. The
 * same interaction source passed to Button is collected here for pressed and hovered state, and
 * that state picks the background color. A ripple configuration with every alpha at zero is
 * supplied through a composition local around the Button.
 */
package com.norledex.composeui.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.Text
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import com.norledex.composeui.utils.isCibc
import com.norledex.theme.BankingTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    alpha: Float = 1.0f,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHover by interactionSource.collectIsHoveredAsState()

    // When pressed or hovered, the color is tertiary if isCibc() is true and textPressed if not;
    // when idle, both branches use primary.
    val color = if (isCibc()) {
        if (isPressed || isHover) BankingTheme.colors.tertiary else BankingTheme.colors.primary
    } else {
        if (isPressed || isHover) BankingTheme.colors.textPressed else BankingTheme.colors.primary
    }

    // All four ripple alphas are zero, so the ripple draws fully transparent while presses still
    // reach the interaction source.
    val rippleConfiguration = RippleConfiguration(
        color =
        Color.Unspecified,
        rippleAlpha =
        RippleAlpha(
            0f,
            0f,
            0f,
            0f
        )
    )
    // Only content inside this provider sees the zeroed ripple; composables outside it keep
    // whatever ripple configuration they already had.
    CompositionLocalProvider(
        LocalRippleConfiguration provides
                rippleConfiguration
    ) {
        // The alpha modifier fades the whole button, text included, whatever the enabled state.
        // The chosen color sets only the enabled background; a disabled button uses the default
        // disabled color from ButtonDefaults.
        Button(
            onClick = onClick,
            modifier = modifier.alpha(alpha),
            enabled = enabled,
            interactionSource = interactionSource,
            colors = ButtonDefaults.buttonColors(backgroundColor = color)
        ) {
            Text(text = text)
        }
    }
}
