package com.norledex.composeui.components.tiles

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.components.NonLazyGrid
import com.norledex.composeui.components.showkase.ShowKasePreview
import com.norledex.models.QuickActions
import com.norledex.theme.spacing
import tilepreview.TileBannerListItem

/**
 * This is a Composable view that will accept list of [TileContent].
 *
 * Simple main container to use where you just pass the specific [TileContent] list to get built.
 *
 * **Note:** It is recommended to use [TileContainer] instead when you want to build
 * more customisable containers.
 *
 * @param modifier Used to provide customisation or layout configuration to the TileBanner
 * @param dragDropEnabled [Boolean] based on this the drag events will be handled for this tile specifically.
 * @param tileContents Classes of type [TileContent] which will have their information to build the tiles in the list
 * @param onClickAction Action to be performed when the tile is clicked
 *
 */
@Composable
fun TileBannerList(
    modifier: Modifier = Modifier,
    dragDropEnabled: Boolean = true,
    tileContents: List<TileContent>,
    onClickAction: (QuickActions) -> Unit,
) {
    // A single column stacks every banner in its own full-width row, whatever the screen width.
    val columns = 1
    // The grid's item count follows the list size, so an empty list gives a grid with zero items.
    val size = tileContents.size

    NonLazyGrid(
        modifier = modifier,
        columns = columns,
        itemCount = size,
        MaterialTheme.spacing.generic.sizeRef12,
    ) { index ->
        // This call receives the whole tileContents list, not a single entry, along with the
        // shared click action and drag setting.
        TileBannerListItem(
            index = index,
            modifier = modifier,
            items = tileContents,
            onClick = { onClickAction(it.action) },
            highlighted = dragDropEnabled
        )
    }
}

@Composable
@Preview(group = "Container", name = "TileIconGridView")
fun TileBannerListPreview() {
    ShowKasePreview(
        bannerListPreviewFirst, bannerListPreviewSecond
    )
}

@Composable
@Preview(
    group = "Container",
    name = "Tile Icon List Tablet View",
    device = "spec:width=1280dp,height=800dp,dpi=240"
)
/**
 * The device spec renders at 1280 by 800 dp and 240 dpi, which checks that the one-column list
 * still stretches across a wide screen.
 */
fun TileBannerListTabletPreview() {
    ShowKasePreview(
        bannerListTabletFirst, bannerListTabletSecond
    )
}
