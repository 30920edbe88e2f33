/*
 * Groups the app bar's height, side padding, title text sizes and layout weights; each has a
 * shared constant as its default, so a theme can override only some of them.
 */
package com.norledex.theme.spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

data class AppBar(
    val appBarHeight: Dp = size56,
    val appBarHorizontalPadding: Dp = size4,

    val appBarTitleWeight: Float = 2f,
    val appBarTextDefault: TextUnit = textSize18,
    val appBarTextLarge: TextUnit = textSize20,
    val appBarTextSmall: TextUnit = textSize17,
    val appBarTextMedium: TextUnit = textSize18,
    val minimumWeight: Float = 1f
)
