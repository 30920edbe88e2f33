/*
 * Renders the tile at a given list index as a full-width TileIcon, taking its icon and label from
 * that tile, with a click handler built from DispatchingFunction(22).
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.DispatchingFunction
import com.norledex.composeui.components.tiles.TileContent
import com.norledex.composeui.components.tiles.TileIcon

class TileGridItemContent(
    private val tiles: List<TileContent>,
) {
 
    @Composable
    operator fun invoke(index: Int) {
        // The index must lie within tiles, or the list access throws.
        TileIcon(
            modifier = Modifier.fillMaxWidth(),
            icon = tiles[index].icon,
            label = tiles[index].label,
            tile = tiles[index],
            onClick = remember { DispatchingFunction(22) }
        )
    }

}
