/*
 * Picks the label layout from the kind of ButtonState: a text state gives one centred Text, an
 * image state a centred Row of icon then optional text, both in the theme's body style.
 */
package com.norledex.edesauthmobile.ui.views.components.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.edesauthmobile.theme.EdesTheme

/**
 * The label of [PrimaryButton]: the text, or the icon with its optional text, drawn in
 * onPrimaryBrand over the filled brand background.
 */
@Composable
fun PrimaryButtonContent(buttonState: ButtonState) {
    when (buttonState) {
        is ButtonTextState -> Text(
            text = buttonState.text,
            color = EdesTheme.colors.onPrimaryBrand,
            style = EdesTheme.typography.body,
            textAlign = TextAlign.Center,
        )

        is ButtonImageState -> Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // ColorFilter.tint recolours the drawable, so the icon matches the text whatever
            // colours the resource holds; iconAccessibilityText is what screen readers announce.
            Image(
                painter = painterResource(id = buttonState.icon),
                contentDescription = buttonState.iconAccessibilityText,
                colorFilter = ColorFilter.tint(EdesTheme.colors.onPrimaryBrand),
            )
            // With null text only the icon shows, still centred by Arrangement.Center.
            buttonState.text?.let {
                // The start padding keeps the text off the icon; the text-only branch has none.
                Text(
                    text = it,
                    modifier = Modifier.padding(start = EdesTheme.spacing.padding4Xs),
                    color = EdesTheme.colors.onPrimaryBrand,
                    style = EdesTheme.typography.body,
                )
            }
        }
    }
}
