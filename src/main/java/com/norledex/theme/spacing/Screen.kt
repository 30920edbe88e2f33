/*
 * Holds screen width breakpoints in Dp, each defaulting to a shared size constant.
 */
package com.norledex.theme.spacing

import androidx.compose.ui.unit.Dp

public data class Screen(
    val largeScreenWidth: Dp = size1024,
    val mediumScreenWidth: Dp = size800,
    val smallScreenWidth: Dp = size600,
)
