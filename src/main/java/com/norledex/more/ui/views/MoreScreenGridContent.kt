/*
 * Lays out the More screen as a two-column lazy grid. The grid is capped at the theme's maximum
 * content width, padded horizontally and pinned to the top center of the enclosing box. Its body
 * is built by AlertGroupFooter from the screen state, the banner, tiles and links flags, the click
 * callbacks and the display utilities. The caller's gridState holds the scroll position.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.themeSpacingMedium
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.more.ui.MoreViewModel
import dimensions.maxContentWidth

@Suppress("LongParameterList")
@Composable
internal fun MoreScreenGridContent(
    boxScope: BoxScope,
    modifier: Modifier,
    gridState: LazyGridState,
    showBanner: Boolean,
    screenState: MoreViewModel.MoreScreenState,
    onItemClick: (SidePanelDrawerItem, Any) -> Unit,
    displayUtils: DisplayUtils,
    showTiles: Boolean,
    showLinks: Boolean,
    onSupportClick: () -> Unit,
) {
    // align exists only in BoxScope, so the chain is built inside with(boxScope); the incoming
    // modifier comes first, ahead of the width cap and padding.
    val gridModifier = with(boxScope) {
        modifier
            .widthIn(max = MaterialTheme.maxContentWidth)
            .padding(horizontal = MaterialTheme.themeSpacingMedium)
            .align(Alignment.TopCenter)
    }

    LazyVerticalGrid(
        state = gridState,
        columns = GridCells.Fixed(2),
        modifier = gridModifier,
        content = remember(showBanner, screenState, onItemClick, displayUtils, showTiles, modifier, showLinks, onSupportClick) {
            AlertGroupFooter(
                showBanner, screenState, showTiles, showLinks,
                onItemClick as (Any?, Any?) -> Unit, displayUtils, modifier, onSupportClick
            )
        }
    )
}
