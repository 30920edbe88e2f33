/*
 * Draws one quick-action tile: a surface-coloured container wraps the icon, title and optional
 * indicator, and a click reports the tile's action.
 */
package com.norledex.composeui.components.tiles

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.models.QuickActions
import com.norledex.theme.BankingTheme
import tilepreview.TileIconContent

@Composable
fun TileIcon(
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    @DrawableRes iconResId: Int,
    titleLabel: String,
    tileContent: TileContent,
    indicatorText: String? = null,
    contentDescription: String? = null,
    onClickAction: (QuickActions) -> Unit
) {
    // Only tileContent.action is read here; the icon and label come from iconResId and titleLabel,
    // and selected decides whether the container is interactive.
    TileContainer(
        backgroundColor = BankingTheme.colors.surface,
        interactive = selected,
        onClick = { onClickAction(tileContent.action) },
    ) {
        TileIconContent(
            modifier = modifier,
            contentDescription = contentDescription,
            text = titleLabel,
            indicatorText = indicatorText,
            icon = iconResId
        )
    }
}
