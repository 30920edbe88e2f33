package com.norledex.edesauthmobile.ui.views.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.edesauthmobile.theme.EdesTheme

/**
 * Primary button for edes auth buttons feature
 *
 * @param modifier [Modifier] modifier to be added to top level component.
 * @param buttonState [ButtonState] instance of [ButtonState] holding data related to button
 * @param onClick [Unit] callback on clicking primary button
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    buttonState: ButtonState,
    onClick: () -> Unit
) {
    // fillMaxWidth takes buttonState.width as a fraction of the available width, and Compose
    // accepts only values from 0 to 1. For example, 0.5 takes half of the parent or weighted slot.
    // Disabled content keeps onPrimaryBrand, so only the container colour shows the disabled
    // state. The label is drawn by PrimaryButtonContent from the same buttonState, so text and
    // enabled state come from one object.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(buttonState.width),
        enabled = buttonState.enabled,
        shape = RoundedCornerShape(EdesTheme.radii.radiusSm),
        colors = ButtonDefaults.buttonColors(
            containerColor = EdesTheme.colors.primaryBrand,
            contentColor = EdesTheme.colors.onPrimaryBrand,
            disabledContainerColor = EdesTheme.colors.disabled,
            disabledContentColor = EdesTheme.colors.onPrimaryBrand
        ),
        contentPadding = PaddingValues(EdesTheme.spacing.padding2Xs),
        content = { PrimaryButtonContent(buttonState = buttonState) }
    )
}
