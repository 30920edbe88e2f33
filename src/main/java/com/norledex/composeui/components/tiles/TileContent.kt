/*
 * Holds what one quick-action tile shows and which action a click on it reports.
 */
package com.norledex.composeui.components.tiles

import androidx.annotation.DrawableRes
import com.norledex.models.QuickActions

data class TileContent(
    val action: QuickActions,
    val label: String,
    @DrawableRes val icon: Int,
    val indicatorLabel: String? = null
)
