/*
 * Wraps any content in a Material Card tile whose border, shadow and ripple react to hover, press
 * and focus states collected from one shared MutableInteractionSource. TileContainer works out the
 * shape, border and modifier chain from those states and the background color. tileRippleColor
 * maps a background to a matching ripple tint. The preview functions render a three-column grid of
 * clickable sample tiles, in a dark-shadow variant and a light-shadow variant.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norledex.composeui.components.showkase.ShowKasePreview
import com.norledex.theme.BankingTheme
import com.norledex.theme.getSpacing

@Preview(group = "Container", name = "Tile")
@Composable
private fun TileComponentPreview() {
    // The first variant uses the default black shadow; the second passes darkShadow = false, so
    // the shadow color comes from onSecondary instead.
    ShowKasePreview(
        { TileContainerPreviewVariant() },
        { TileContainerPreviewVariant(darkShadow = false) }
    )
}

@Composable
@JvmName("TileContainer_aFxGd70")
fun TileContainer(
    modifier: Modifier = Modifier,
    darkShadow: Boolean = true,
    backgroundColor: Color,
    interactive: Boolean = true,
    rounded: Boolean = true,
    onClick: (() -> Unit)? = null,
    borderColor: Color = BankingTheme.colors.outline,
    content: @Composable () -> Unit
) {
    // remember keeps one interaction source across recompositions. It is only handed to clickable
    // below, so without an onClick no interactions reach it and the hover, press and focus states
    // stay false.
    val interactionSource = remember { MutableInteractionSource() }
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val borderRadius = RoundedCornerShape(getSpacing(MaterialTheme).generic.sizeRef12)
    val shadowColor = if (darkShadow) Color.Black else BankingTheme.colors.onSecondary
    // Hover is checked first: an interactive, hovered tile gets a sizeRef1 outlineHover stroke. An
    // interactive tile that is not hovered gets a stroke in borderColor only when its background
    // equals surfaceVariant. Every other case, including any tile with interactive = false, has no
    // border.
    val border =
        if (interactive && isHovered) {
            BorderStroke(
                getSpacing(MaterialTheme).generic.sizeRef1,
                BankingTheme.colors.outlineHover
            )
        } else if (interactive && backgroundColor == BankingTheme.colors.surfaceVariant) {
            BorderStroke(getSpacing(MaterialTheme).generic.sizeRef1, borderColor)
        } else {
            null
        }
    // When hovered, the tile gets a sizeRef3 shadow tinted with shadowColor at alpha 0.4 and no
    // clip, so rounded has no effect in that branch. Otherwise the tile is clipped to the rounded
    // or rectangular shape and given a noElevation shadow.
    val tileModifier =
        if (isHovered) {
            modifier.shadow(
                elevation = getSpacing(MaterialTheme).generic.sizeRef3,
                shape = borderRadius,
                ambientColor = shadowColor.copy(alpha = 0.4f),
                spotColor = shadowColor.copy(alpha = 0.4f)
            )
        } else {
            modifier
                .clip(shape = if (rounded) borderRadius else RectangleShape)
                .shadow(
                    elevation =
                    getSpacing(MaterialTheme).card.noElevation
                )
        }.run {
            // The click handler and semantics are added only when onClick is given.
            // mergeDescendants makes accessibility services treat the tile and its content as one
            // node.
            if (onClick != null) {
                clickable(interactionSource = interactionSource,
                    indication = ripple(color = when {
                        isPressed -> tileRippleColor(backgroundColor)
                        isHovered || isFocused -> backgroundColor
                        else -> tileRippleColor(backgroundColor)
                    }),
                    onClick = { onClick() }).semantics(mergeDescendants = true, properties = { })
            } else {
                this
            }
        }

    // The Card always gets the rounded shape, whatever rounded is set to. With noElevation here,
    // any visible shadow comes only from the modifier chain.
    Card(
        modifier = tileModifier,
        shape = borderRadius,
        backgroundColor = backgroundColor,
        border = border,
        elevation = getSpacing(MaterialTheme).card.noElevation
    ) {
        content()
    }
}

/**
 * Backgrounds are compared by Color equality against theme colors, and the first match wins. For
 * example, surface maps to rippleVariant, while an unlisted background such as purple falls back
 * to the default ripple.
 */
@Composable
private fun tileRippleColor(backgroundColor: Color): Color = when (backgroundColor) {
    BankingTheme.colors.surface -> BankingTheme.colors.rippleVariant
    BankingTheme.colors.illustrationColor.blue -> BankingTheme.colors.illustrationColor.blueRipple
    BankingTheme.colors.illustrationColor.pink -> BankingTheme.colors.illustrationColor.pinkRipple
    BankingTheme.colors.illustrationColor.teal -> BankingTheme.colors.illustrationColor.tealRipple
    BankingTheme.colors.illustrationColor.grey -> BankingTheme.colors.illustrationColor.greyRipple

    else -> BankingTheme.colors.ripple
}

@Composable
internal fun TileContainerPreviewVariant(darkShadow: Boolean = true) {
    // Three fixed columns and three items give a single row of blue, purple and teal tiles.
    LazyVerticalGrid(
        columns = GridCells.Fixed(count = 3),
        content = {
            item {
                TilePreviewVariant(
                    backgroundColor = BankingTheme.colors.illustrationColor.blue,
                    darkShadow = darkShadow
                )
            }
            item {
                TilePreviewVariant(
                    backgroundColor = BankingTheme.colors.illustrationColor.purple,
                    darkShadow = darkShadow
                )
            }
            item {
                TilePreviewVariant(
                    backgroundColor = BankingTheme.colors.illustrationColor.teal,
                    darkShadow = darkShadow
                )
            }
        }
    )
}

@Composable
fun TilePreviewVariant(backgroundColor: Color, darkShadow: Boolean = true) {
    // The empty onClick makes the sample tile clickable, so hover, press and ripple can be tried
    // in previews. The padded Spacer gives the tile a size without real content.
    TileContainer(
        modifier = Modifier.padding(
            getSpacing(MaterialTheme).generic.sizeRef5,
        ),
        darkShadow = darkShadow,
        backgroundColor = backgroundColor,
        onClick = {}
    ) {
        Spacer(
            modifier = Modifier.padding(40.dp)
        )
    }
}
