/*
 * Renders a grid of clickable quick-action tiles. TileActionsComponent hands the list size to
 * NonLazyGrid, which asks for one Tile per index. Each Tile reports its entry's quickActions
 * through the shared onClickAction callback. Tile tracks its own press state through an
 * interaction source given to Surface, and that pressed flag picks the background color, with a
 * brand check choosing which pressed color applies.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics

import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.NonLazyGrid
import com.norledex.composeui.data.LocalSimpliiBrand
import com.norledex.models.QuickActions
import com.norledex.theme.LocalBankingColors
import com.norledex.theme.LocalSpacing

import theme.BankingTheme

import tilemodel.TileContent

import x2.d

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Tile(
    modifier: Modifier = Modifier,
    tileContent: TileContent,
    onClickAction: (QuickActions) -> Unit
) {
    // The same source is passed to Surface below, which is what lets isPressed change and the
    // pressed color show.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Unpressed tiles use the tile color for both brands; only the pressed color depends on the
    // brand check.
    val backgroundColor = if (LocalSimpliiBrand.current.isSimplii()) {
        if (isPressed) LocalBankingColors.current.simpliiTilePressed else LocalBankingColors.current.tile
    } else {
        if (isPressed) LocalBankingColors.current.tilePressed else LocalBankingColors.current.tile
    }
    // mergeDescendants lets accessibility services treat the icon and label as one focusable
    // element.
    val tileModifier = modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = true) {}

    val spacing = LocalSpacing.current
    val elevation = spacing.elevation

    // Keyed on both the callback and the content, so a new lambda is built only when either
    // changes; Surface and the label share this one instance and trigger the same action.
    val onClickCallback = remember(key1 = onClickAction, key2 = tileContent) {
        { onClickAction(tileContent.quickActions) }
    }

    Surface(
        onClick = onClickCallback,
        modifier = tileModifier,
        color = backgroundColor,
        elevation = elevation,
        interactionSource = interactionSource
    ) {
        Column(
            modifier = Modifier.padding(spacing.spacingMedium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .semantics {
                        d()
                    }
                    .size(spacing.spacingLarge)
                    .clip(CircleShape)
                    .background(BankingTheme.colors.iconBackground),
                contentAlignment = Alignment.Center
            ) {
                // The description is null because the merged label text already describes the
                // tile.
                Icon(
                    painter = painterResource(id = tileContent.iconRes),
                    contentDescription = null,
                    tint = BankingTheme.colors.iconTint
                )
            }

            // weight(1f) takes the leftover column height, pushing the label down when the tile is
            // taller than its content.
            Spacer(modifier = Modifier.weight(1f))
            // The label gets the same callback so taps on its text trigger the tile action, and
            // maxLines caps wrapped text at 3 lines.
            HtmlText(
                modifier = Modifier
                    .padding(top = spacing.spacingMedium),
                text = tileContent.label,
                color = BankingTheme.colors.text,
                style = BankingTheme.typography.body,
                maxLines = 3,
                onClick = onClickCallback
            )
        }
    }
}

/**
 * Every tile receives the same onClickAction, so the caller tells tiles apart only by the
 * QuickActions value passed in.
 */
@Composable
fun TileActionsComponent(
    modifier: Modifier = Modifier,
    tileContents: List<TileContent>,
    columnCount: Int = 2,
    onClickAction: (QuickActions) -> Unit,
) {
    NonLazyGrid(
        modifier = modifier,
        columns = columnCount,
        itemCount = tileContents.size,
        spacing = LocalSpacing.current.spacingSmall
    ) { index ->
        Tile(
            tileContent = tileContents[index],
            onClickAction = onClickAction
        )
    }
}
