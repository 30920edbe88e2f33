/*
 * Returns a composable lambda that draws the move-money tile for one index of entryPoints, so a
 * caller can invoke it once per slot. An entry whose icon is null draws nothing, which leaves its
 * slot empty. An index outside the list throws from the list lookup before anything is drawn.
 */
package com.norledex.rallaren.ui.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.composeui.components.tiles.TileContent
import com.norledex.composeui.components.tiles.TileIcon
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.models.QuickActions

/**
 * Item content for the everyday banking tiles; entry points without an icon are not shown
 * @param entryPoints the tile data
 * @param modifier modifier
 * @param onItemClick tile is Clicked
 */
internal fun EveryDayBankingTileContent(
    entryPoints: List<MoveMoneyViewModel.MoveMoneyEntryPoint>,
    modifier: Modifier,
    onItemClick: (route: SidePanelDrawerItem, payload: Any?) -> Unit,
): @Composable (index: Int) -> Unit =
    { index ->
        entryPoints[index].also { item ->
            item.icon?.let { icon ->
                val label = stringResource(id = item.label)
                // TalkBack reads the separate accessibility string when the entry has one, and
                // otherwise the visible label.
                val contentDescription =
                    item.accessibilityLabel?.let { stringResource(id = it) }
                        ?: label

                // Every tile is tagged with QuickActions.MoveMoney, whichever entry it shows.
                val tileContent =
                    TileContent(
                        action = QuickActions.MoveMoney,
                        label = label,
                        icon = icon,
                    )

                TileIcon(
                    modifier = modifier.fillMaxWidth(),
                    iconResId = icon,
                    titleLabel = label,
                    tileContent = tileContent,
                    contentDescription = contentDescription,
                ) {
                    // A click hands the entry's route to the caller with a null payload.
                    onItemClick(item.route, null)
                }
            }
        }
    }
