package com.airbnb.android.showkase.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Padding values in multiples of 4dp.
 */
val padding1x: Dp = 4.dp
/**
 * Steps derive from padding1x, so changing it rescales all: 8dp, 16dp, 32dp.
 */
val padding2x: Dp = padding1x * 2
val padding4x: Dp = padding1x * 4
val padding8x: Dp = padding1x * 8
