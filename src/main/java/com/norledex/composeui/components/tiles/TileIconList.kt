/*
 * Lays out tile contents as a two-column grid of tappable items, passing each tapped tile's action
 * to the caller, and provides phone and tablet previews built from sample tile lists.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.components.NonLazyGrid
import com.norledex.composeui.components.showkase.ShowKasePreview
import com.norledex.models.QuickActions
import com.norledex.theme.spacing
import tilepreview.TileIconListItem

/**
 * The enabled flag reaches each item only as its highlighted value, and taps are forwarded either
 * way.
 */
@Composable
fun TileIconList(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tileContents: List<TileContent>,
    onClickAction: (QuickActions) -> Unit
) {
    val spacing = MaterialTheme.spacing.generic.sizeRef12
    // The item count comes from tileContents, so an empty list yields no items; each item receives
    // its index plus the whole list.
    NonLazyGrid(
        modifier = modifier,
        columns = 2, // always 2 elements per row
        itemCount = tileContents.size,
        spacing = spacing
    ) { index ->
        TileIconListItem(
            index = index,
            modifier = modifier,
            items = tileContents,
            onClick = { onClickAction(it.action) },
            highlighted = enabled
        )
    }
}

@Composable
@Preview(name = "TileIconGridView", group = "Container")
fun TileIconListPreview() {
    ShowKasePreview(
        tileIconListSampleDefault,
        tileIconListSampleVariantB
    )
}

@Composable
@Preview(
    name = "Tile Icon List Tablet View",
    group = "Container",
    device = "spec:width=1280dp,height=800dp,dpi=240"
)
/**
 * Uses a 1280x800 dp device spec to preview the grid at tablet width.
 */
fun TileIconListTabletPreview() {
    ShowKasePreview(
        tileIconListSampleVariantC,
        tileIconListSampleVariantD
    )
}
