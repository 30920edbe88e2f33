/*
 * Draws one tools-and-services tile for an index of toolsServiceTileIconSection. The tile's title,
 * content description and TileContent label all come from the entry's label string resource. A
 * click sends the entry's route and the entry itself to the shared click handler. An entry with a
 * null icon draws nothing, leaving its grid cell empty.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.components.tiles.TileContent
import com.norledex.composeui.components.tiles.TileIcon
import com.norledex.models.QuickActions
import com.norledex.more.ui.MoreViewModel

internal class ToolsServiceTileItem(
    private val state: MoreViewModel.MoreScreenState,
    private val modifier: Modifier,
    private val onClickItem: ((Any?, Any?) -> Unit),
) {

    @Composable
    fun invoke(index: Int) {
        // index must lie within toolsServiceTileIconSection; ToolsServiceGridItems passes 0 up to
        // size minus one.
        val service = state.toolsServiceTileIconSection[index]
        // Entries without an icon are not shown as tiles
        if (service.icon != null) {
            // The click lambda is remembered with onClickItem, state and index as keys, so a new
            // one is built only when one of them changes.
            TileIcon(
                modifier = modifier.fillMaxWidth(),
                iconResId = service.icon!!,
                contentDescription = stringResource(id = service.label),
                titleLabel = stringResource(service.label),
                tileContent = TileContent(
                    action = QuickActions.More,
                    label = stringResource(id = service.label),
                    icon = service.icon!!
                ),
                onClickAction = remember(onClickItem, state, index) {
                    { _: QuickActions ->
                        val entryPoint = state.toolsServiceTileIconSection[index]
                        // Unlike withEntryPoint, the second argument here is the whole entry, not
                        // its data.
                        onClickItem(entryPoint.route, entryPoint)
                    }
                }
            )
        }
    }
}
