/*
 * Chooses the quick-link tile content, a label and an icon, for a QuickActions value. Four actions
 * have a tile; every other value yields null, so callers have to leave those out.
 */
package com.norledex.home.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.R
import com.norledex.composeui.components.tiles.TileContent
import com.norledex.models.QuickActions

internal object TileComponentContentDefaults {

    /**
     * Composable only because stringResource needs the current composition to resolve the label
     * text.
     */
    @Composable
    fun generateQuickLinkTiles(action: QuickActions): TileContent? {
        // A QuickActions value added later falls into else and gets no tile until a branch for it
        // is written here.
        return when (action) {
            QuickActions.PlansInsight -> {
                TileContent(
                    action = action,
                    label = stringResource(R.string.label_quick_links_my_plan_and_insights),
                    icon = R.drawable.ic_quick_links_my_plans_insights,
                )
            }

            QuickActions.MoveMoney -> {
                TileContent(
                    action = action,
                    label = stringResource(R.string.label_quick_link_move_money),
                    icon = R.drawable.ic_quick_link_move_money,
                )
            }

            QuickActions.More -> {
                TileContent(
                    action = action,
                    label = stringResource(R.string.label_quick_link_more),
                    icon = R.drawable.ic_nav_more,
                )
            }

            QuickActions.Insight -> {
                TileContent(
                    action = action,
                    label = stringResource(R.string.label_quick_links_insights),
                    icon = R.drawable.ic_quick_links_insights,
                )
            }

            else -> null
        }
    }
}
