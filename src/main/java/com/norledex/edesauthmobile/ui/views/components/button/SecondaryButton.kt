/*
 * Draws an outlined button whose width fraction, enabled flag and inner content all come from one
 * ButtonState, styled from EdesTheme tokens. The caller's modifier is extended with
 * fillMaxWidth(buttonState.width), and the button body is handed to a SecondaryButtonContent built
 * from that same state.
 */
package com.norledex.edesauthmobile.ui.views.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.edesauthmobile.theme.EdesTheme
import ui.sysatec.previews.SecondaryButtonContent

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    buttonState: ButtonState,
    onClick: () -> Unit
) {
    // Disabled colours are set separately, so a disabled button switches to the onSecondaryBrand
    // container and the disabled content colour. The border is not tied to the state and stays
    // primaryBrand in both cases.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(buttonState.width),
        enabled = buttonState.enabled,
        shape = RoundedCornerShape(EdesTheme.radii.radiusSm),
        colors = ButtonDefaults.buttonColors(
            containerColor = EdesTheme.colors.background,
            contentColor = EdesTheme.colors.primaryBrand,
            disabledContainerColor = EdesTheme.colors.onSecondaryBrand,
            disabledContentColor = EdesTheme.colors.disabled
        ),
        border = BorderStroke(
            width = EdesTheme.spacing.borderSm, color = EdesTheme.colors.primaryBrand
        ),
        contentPadding = PaddingValues(EdesTheme.spacing.padding2Xs)
    ) {
        // with() makes the SecondaryButtonContent instance the receiver, so Content() is invoked
        // on that object built from buttonState.
        with(SecondaryButtonContent(buttonState)) { Content() }
    }
}
