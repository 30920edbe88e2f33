/*
 * Draws a fixed-size clickable icon whose tint and background follow its enabled flag, its
 * ColorType and its live press state. One remembered MutableInteractionSource is given to
 * clickable and also read back as pressed state, so a press recorded by the click modifier drives
 * the background on the next recomposition. The ripple is turned off, which leaves that background
 * as the only press feedback. The preview shows the signature text beside all four combinations of
 * ColorType and enabled.
 */
package com.norledex.composeui.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.R
import com.norledex.composeui.components.showkase.ShowKasePreview
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Clickable icon button with a pressed background.
 *
 * @param modifier modifier applied to the button container
 * @param enabled whether the icon uses its enabled tint and pressed background
 * @param onClick called when the button is clicked
 * @param contentDescription accessibility description of the icon
 * @param type color used for the icon while enabled
 * @param iconRes drawable resource of the icon
 */
@Composable
fun ButtonIcon(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    contentDescription: String? = null,
    type: ColorType = ColorType.Primary,
    iconRes: Int
) {
    // Remembered so the same source lasts across recompositions; a new one each time would lose
    // the press state that clickable has reported into it.
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Pressed shading appears only while enabled, so a press on a disabled button leaves the
    // background transparent.
    val backgroundColor = if (isPressed && enabled) BankingTheme.colors.pressed else Color.Transparent

    // The disabled color takes priority over type, so both ColorType values look the same once
    // enabled is false.
    val color = if (!enabled) {
        BankingTheme.colors.disabled
    } else {
        when (type) {
            ColorType.Primary -> BankingTheme.colors.primary
            ColorType.OnBackground -> BankingTheme.colors.onBackground
        }
    }

    // The caller's modifier comes first, then click handling, then the sizeRef44 size, so the
    // background fills exactly that sized area behind the icon.
    Box(
        modifier =
        modifier
            .clickable(
                interactionSource = interactionSource,
                // Disable ripple
                indication = null,
                onClick = onClick,
            )
            .size(MaterialTheme.spacing.generic.sizeRef44)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // The icon is centered in the box, and the chosen color is applied as its tint in place of
        // the drawable's own colors.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            tint = color
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ButtonIconPreview() {
    // One side shows the signature as text; the other shows each ColorType in enabled and disabled
    // form, all with the same arrow drawable.
    ShowKasePreview(
        primaryBrandContent = {
            Text(
                text = """@Composable fun ButtonIcon(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    contentDescription: String? = null,
    type: ColorType = ColorType.Primary,
    @DrawableRes iconRes: Int,
)""".trimIndent()
            )
        },
        secondaryBrandContent = {
            ButtonIcon(
                onClick = {},
                type = ColorType.Primary,
                iconRes = R.drawable.ic_on_arrow_left,
            )
            ButtonIcon(
                onClick = {},
                type = ColorType.Primary,
                enabled = false,
                iconRes = R.drawable.ic_on_arrow_left,
            )
            ButtonIcon(
                onClick = {},
                type = ColorType.OnBackground,
                iconRes = R.drawable.ic_on_arrow_left,
            )
            ButtonIcon(
                onClick = {},
                type = ColorType.OnBackground,
                enabled = false,
                iconRes = R.drawable.ic_on_arrow_left,
            )
        }
    )
}
