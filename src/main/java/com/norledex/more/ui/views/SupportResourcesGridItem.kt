/*
 * Renders the More screen's support resources as a grid of illustrated tiles, one cell per entry
 * of supportResourcesTileIllustrationSection. The column count comes from getNumberOfColumns for
 * the entry count, and each tile's click handler combines the shared onItemClick, the screen state
 * and the cell index.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.composeui.components.NonLazyGrid
import com.norledex.composeui.components.tiles.TileIllustration
import com.norledex.more.ui.MoreViewModel
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
internal fun LazyGridItemScope.SupportResourcesGridItem(
    screenState: MoreViewModel.MoreScreenState,
    onItemClick: (Any?, Any?) -> Unit
) {
    // Counts every entry, including the icon-less ones skipped below, so both the column count and
    // itemCount include them.
    val totalCount = screenState.supportResourcesTileIllustrationSection.size
    val columns = getNumberOfColumns(totalCount)

    NonLazyGrid(
        columns = columns,
        itemCount = totalCount,
        spacing = MaterialTheme.spacing.generic.sizeRef12
    ) { index ->
        val item = screenState.supportResourcesTileIllustrationSection[index]
        val icon = item.icon

        // Entries without an icon are not shown as tiles
        if (icon == null) return@NonLazyGrid

        TileIllustration(
            iconRes = icon,
            titleLabel = stringResource(item.label),
            subtitle = stringResource(item.label),
            color = if (item.route == SidePanelDrawerType.SETTINGS_USER) {
                BankingTheme.colors.illustrationColor.pink
            } else {
                BankingTheme.colors.illustrationColor.blue
            },
            onClick = remember(onItemClick, screenState, index) {
                // Last argument selects the tile click variant
                TileItemAction(onItemClick, screenState, index, 1) as () -> Unit
            }
        )
    }
}
