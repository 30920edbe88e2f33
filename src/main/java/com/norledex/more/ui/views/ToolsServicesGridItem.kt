package com.norledex.more.ui.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.norledex.composeui.components.NonLazyGrid
import com.norledex.more.ui.MoreViewModel
import com.norledex.theme.spacing

/**
 * Tools & Services tiles in a single LazyGridItemScope.
 *
 * The tiles are laid out by a non-lazy grid inside this one item,
 * with the number of columns derived from the number of tiles.
 */
class ToolsServicesGridItem(
    private val screenState: MoreViewModel.MoreScreenState,
    private val content: (Any?, Any?) -> Unit
) {
    @Composable
    fun LazyGridItemScope.Content() {

        // An empty section gives zero items, and the grid then draws no tiles.
        val totalTiles = screenState.toolsServicesTileIllustrationSection.size

        // The column count comes from the number of tiles, so adding or removing a tile can change
        // the layout of all of them.
        NonLazyGrid(
            columns = getNumberOfColumns(screenState.toolsServicesTileIllustrationSection.size),
            itemCount = totalTiles,
            spacing = MaterialTheme.spacing.generic.sizeRef12
        ) { index ->
            ToolsServicesTileLambda(
                screenState = screenState,
                onClick = content
            ).invoke(index)
        }
    }
}
