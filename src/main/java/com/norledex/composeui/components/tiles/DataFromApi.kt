package com.norledex.composeui.components.tiles

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * Data that feeds the tiles blocks.
 *
 * @param id The identifier of this entry
 * @param illustration The illustration to display in this [Tile]
 * @param label The label to display in this [Tile]
 * @param backgroundColor The background color of this [Tile]
 */
data class DataFromApi(val id: String,
                       @DrawableRes val illustration: Int,
                       val label: String,
                       val backgroundColor: Color)
