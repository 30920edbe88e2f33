/*
 * Draws tertiary buttons as Material outlined buttons, either with icon content only or with text
 * and an optional icon, and registers previews that render them in each colour set. Both public
 * button functions use the same minimum size, border, elevation and colour wiring. They differ
 * only in content padding and in which content builder they call. The previews build a three-entry
 * list of colour sets and split it by isEnabled into the two groups given to ShowKasePreview. Each
 * entry is drawn through a private variant that supplies a fixed shape, outer padding and a no-op
 * click.
 */
package com.norledex.composeui.components.tertiarybutton

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.norledex.composeui.R
import com.norledex.composeui.components.showkase.ShowKasePreview
import com.norledex.theme.spacing
import tertiarybutton.TertiaryButtonIconContent
import tertiarybutton.TertiaryButtonPreviewData
import tertiarybutton.TertiaryTextButtonContent

/**
 * Icon-only button. The disabled colours given to ButtonDefaults equal the enabled ones, so a
 * disabled button only looks different if the caller passes a different TertiaryButtonColors, as
 * the previews do with disabledButtonColors. The caller owns the interaction source, so pressed
 * and hover state can be observed outside this function.
 */
@Composable
fun TertiaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource,
    buttonColors: TertiaryButtonColors,
    shape: RoundedCornerShape,
    onClickAction: () -> Unit
) {

    // defaultMinSize only sets a lower bound, so a larger size from the caller's modifier still
    // applies. elevation = null gives the button no elevation.
    OutlinedButton(
        modifier = modifier
            .defaultMinSize(
                minWidth = MaterialTheme.spacing.generic.sizeRef24,
                minHeight = MaterialTheme.spacing.generic.sizeRef44
            ),
        onClick = { onClickAction() },
        enabled = enabled,
        border = BorderStroke(
            width = MaterialTheme.spacing.generic.sizeRef1,
            color = buttonColors.borderColor
        ),
        shape = shape,
        contentPadding = PaddingValues(all = MaterialTheme.spacing.generic.sizeRef10),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = buttonColors.backgroundColor,
            contentColor = buttonColors.contentColor,
            disabledBackgroundColor = buttonColors.backgroundColor,
            disabledContentColor = buttonColors.contentColor
        ),
        elevation = null,
        interactionSource = interactionSource
    ) {
        // OutlinedButton's content lambda has RowScope as its receiver, and the builder's result
        // is invoked with that scope through (this).
        TertiaryButtonIconContent(buttonColors)(this)
    }
}

/**
 * Preview for isSmall = true. The first lambda renders the entries whose isEnabled is true and the
 * second renders the rest, so each entry appears in exactly one group. The list is rebuilt
 * separately for each lambda.
 */
@Preview(name = "Button Tertiary Grey (Default_Pressed/Hover_Disabled)", group = "Buttons & Links")
@Composable
fun TertiaryButtonGreyShowKasePreview() {
    ShowKasePreview(
        {
            getTertiaryButtonPreviewData(isSmall = true).filter { it.isEnabled }.forEach {
                TertiaryButtonPreviewVariant(isSmall = true, previewData = it)
            }
        },
        {
            getTertiaryButtonPreviewData(isSmall = true).filter { !it.isEnabled }.forEach {
                TertiaryButtonPreviewVariant(isSmall = true, previewData = it)
            }
        }
    )
}

/**
 * Same split as the grey preview but with isSmall = false, which changes the shape and the default
 * and disabled colours. The pressed colours take no size flag, so they are the same in both
 * previews.
 */
@Preview(name = "Button Tertiary White (Default_Pressed/Hover_Disabled)", group = "Buttons & Links")
@Composable
fun TertiaryButtonWhiteShowKasePreview() {
    ShowKasePreview(
        {
            getTertiaryButtonPreviewData(isSmall = false).filter { it.isEnabled }.forEach {
                TertiaryButtonPreviewVariant(isSmall = false, previewData = it)
            }
        },
        {
            getTertiaryButtonPreviewData(isSmall = false).filter { !it.isEnabled }.forEach {
                TertiaryButtonPreviewVariant(isSmall = false, previewData = it)
            }
        }
    )
}

/*Text Buttons*/

@Composable
@JvmName("TertiaryTextButton_tJlDC5Y")
fun TertiaryTextButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showIcon: Boolean = true,
    text: String,
    @DrawableRes iconRes: Int = R.drawable.ic_add,
    interactionSource: MutableInteractionSource,
    buttonColors: TertiaryButtonColors,
    shape: RoundedCornerShape,
    horizontalPadding: Dp,
    onClickAction: () -> Unit
) {

    // Same setup as TertiaryButton except for padding. Horizontal padding comes from the caller
    // and vertical padding stays at sizeRef10; the previews, for example, pass
    // getTertiaryButtonHorizontalPadding(isSmall).
    OutlinedButton(
        modifier = modifier
            .defaultMinSize(
                minWidth = MaterialTheme.spacing.generic.sizeRef24,
                minHeight = MaterialTheme.spacing.generic.sizeRef44
            ),
        onClick = { onClickAction() },
        enabled = enabled,
        border = BorderStroke(
            width = MaterialTheme.spacing.generic.sizeRef1,
            color = buttonColors.borderColor
        ),
        shape = shape,
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = MaterialTheme.spacing.generic.sizeRef10),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = buttonColors.backgroundColor,
            contentColor = buttonColors.contentColor,
            disabledBackgroundColor = buttonColors.backgroundColor,
            disabledContentColor = buttonColors.contentColor
        ),
        elevation = null,
        interactionSource = interactionSource
    ) {
        // Hands the text, icon flag and icon resource to the content builder and invokes its
        // result with the button's RowScope, as in the icon-only button. iconRes is passed even
        // when showIcon is false.
        TertiaryTextButtonContent(
            showIcon = showIcon,
            iconRes = iconRes,
            buttonColors = buttonColors,
            text = text
        )(this)
    }
}

/**
 * Text-button counterpart of the grey preview. It uses the same enabled/disabled split over the
 * isSmall = true list, and each entry is labelled "Tertiary".
 */
@Preview(name = "Button Text Tertiary Grey (Default_Pressed/Hover_Disabled)", group = "Buttons & Links")
@Composable
fun TertiaryTextButtonGreyShowKasePreview() {
    ShowKasePreview(
        {
            getTertiaryButtonPreviewData(isSmall = true).filter { it.isEnabled }.forEach {
                TertiaryTextButtonPreviewVariant(isSmall = true, previewData = it)
            }
        },
        {
            getTertiaryButtonPreviewData(isSmall = true).filter { !it.isEnabled }.forEach {
                TertiaryTextButtonPreviewVariant(isSmall = true, previewData = it)
            }
        }
    )
}

/**
 * Same as the grey text preview but with isSmall = false, so the shape, horizontal padding and the
 * default and disabled colours come from the other size.
 */
@Preview(name = "Button Text Tertiary White (Default_Pressed/Hover_Disabled)", group = "Buttons & Links")
@Composable
fun TertiaryTextButtonWhiteShowKasePreview() {
    ShowKasePreview(
        {
            getTertiaryButtonPreviewData(isSmall = false).filter { it.isEnabled }.forEach {
                TertiaryTextButtonPreviewVariant(isSmall = false, previewData = it)
            }
        },
        {
            getTertiaryButtonPreviewData(isSmall = false).filter { !it.isEnabled }.forEach {
                TertiaryTextButtonPreviewVariant(isSmall = false, previewData = it)
            }
        }
    )
}

@Composable
private fun TertiaryButtonPreviewVariant(isSmall: Boolean = true, previewData: TertiaryButtonPreviewData) {
    // remember keeps one interaction source per variant across recompositions. The no-op click and
    // the sizeRef10 outer padding only serve the preview layout.
    TertiaryButton(
        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
        enabled = previewData.isEnabled,
        interactionSource = remember { MutableInteractionSource() },
        buttonColors = previewData.buttonColors,
        shape = TertiaryButtonDefaultValues.getTertiaryButtonShape(isSmall),
        onClickAction = {}
    )
}

// Default, pressed and disabled states shown in the previews
@Composable
private fun getTertiaryButtonPreviewData(isSmall: Boolean = true): List<TertiaryButtonPreviewData> = listOf(
    TertiaryButtonPreviewData(buttonColors = TertiaryButtonDefaultValues.defaultButtonColors(isSmall)),
    TertiaryButtonPreviewData(buttonColors = TertiaryButtonDefaultValues.pressedButtonColors()),
    TertiaryButtonPreviewData(
        buttonColors = TertiaryButtonDefaultValues.disabledButtonColors(isSmall),
        isEnabled = false
    )
)

@Composable
private fun TertiaryTextButtonPreviewVariant(isSmall: Boolean = true, previewData: TertiaryButtonPreviewData) {
    // Unlike the icon variant, this also passes a fixed label and a size-dependent horizontal
    // padding. showIcon and iconRes keep their defaults, so the ic_add drawable is shown.
    TertiaryTextButton(
        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
        enabled = previewData.isEnabled,
        text = "Tertiary",
        interactionSource = remember { MutableInteractionSource() },
        buttonColors = previewData.buttonColors,
        shape = TertiaryButtonDefaultValues.getTertiaryButtonShape(isSmall),
        horizontalPadding = TertiaryButtonDefaultValues.getTertiaryButtonHorizontalPadding(isSmall),
        onClickAction = {}
    )
}
