/*
 * Sets border stroke widths in two variants, regular and thick.
 */
package com.norledex.theme.spacing

import androidx.compose.ui.unit.Dp

data class Border(
    val borderStroke: Dp = size1,
    val borderStrokeThick: Dp = size2,
)
