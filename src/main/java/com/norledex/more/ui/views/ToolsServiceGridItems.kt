/*
 * Lays out the tools-and-services tiles as a fixed two-column grid inside a lazy grid item, with
 * one tile for each entry of state.toolsServiceTileIconSection.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.NonLazyGrid
import com.norledex.more.ui.MoreViewModel
import com.norledex.theme.spacing

class ToolsServiceGridItems(
    private val state: MoreViewModel.MoreScreenState,
    private val modifier: Modifier,
    private val onClickItem: ((Any?, Any?) -> Unit)
){

    @Composable
    operator fun LazyGridItemScope.invoke() {
        NonLazyGrid(
            columns = 2,
            itemCount = state.toolsServiceTileIconSection.size,
            spacing = MaterialTheme.spacing.generic.sizeRef12,
            content = { index ->
                ToolsServiceTileItem(
                    state = state,
                    modifier = modifier,
                    onClickItem = onClickItem
                ).invoke(index)
            }
        )
    }
}
