/*
 * Renders one move-money entry point as a clickable tile. The class holds the entry list, a shared
 * modifier and a click callback. Each invoke call picks an entry by index and draws it, passing
 * the entry back to the callback when tapped.
 */
package com.norledex.rallaren.ui.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.components.tiles.TileContent
import com.norledex.composeui.components.tiles.TileIcon
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.models.QuickActions

class MoveMoneyEntryTileContent(
    val entryPoints: List<MoveMoneyViewModel.MoveMoneyEntryPoint>,
    val modifier: Modifier,
    val onEntryClick: (QuickActions, MoveMoneyViewModel.MoveMoneyEntryPoint) -> Unit,
) {

    @Composable
    operator fun invoke(index: Int) {
        // The index must lie within entryPoints, or the lookup throws.
        val quickAction = entryPoints[index]
        // Entries with a null icon render nothing.
        quickAction.icon?.let { resId ->
            val resolvedIconId = resId.toInt()
            // The label is a string resource id, resolved in the current composition.
            val resolvedLabel: String = stringResource(quickAction.label)
            // The action is always MoveMoney, whatever the entry.
            val tileContent = TileContent(
                action = QuickActions.MoveMoney,
                label = resolvedLabel,
                icon = resolvedIconId,
            )
            // The click lambda is remembered per callback and entry, so it is rebuilt only when
            // either changes.
            TileIcon(
                modifier = modifier.fillMaxWidth(),
                iconResId = resolvedIconId,
                titleLabel = resolvedLabel,
                tileContent = tileContent,
                contentDescription = resolvedLabel,
                onClickAction = remember(onEntryClick, quickAction) {
                    { onEntryClick(it, quickAction) }
                },
            )
        }
    }
}
