package com.norledex.theme.spacing

import androidx.compose.ui.unit.TextUnit

/**
 * Text sizes, one for each text size token; a theme may replace any of them.
 */
data class TextSize(
    val textSizeRef10: TextUnit = textSize10,
    val textSizeRef12: TextUnit = textSize12,
    val textSizeRef14: TextUnit = textSize14,
    val textSizeRef15: TextUnit = textSize15,
    val textSizeRef16: TextUnit = textSize16,
    val textSizeRef17: TextUnit = textSize17,
    val textSizeRef18: TextUnit = textSize18,
    val textSizeRef20: TextUnit = textSize20,
    val textSizeRef22: TextUnit = textSize22,
    val textSizeRef24: TextUnit = textSize24,
    val textSizeRef31: TextUnit = textSize31,
    val textSizeRef32: TextUnit = textSize32,
    val textSizeRef37: TextUnit = textSize37
)
