/*
 * Sets defaults for card elevation, maximum card size and inner padding.
 */
package com.norledex.theme.spacing

import androidx.compose.ui.unit.Dp

data class Card(
    val noElevation: Dp = size0,
    val maxCardHeight: Dp = size162,
    val maxCardWidth: Dp = size256,
    val bigCardBottomPadding: Dp = size30,
    @get:JvmName("getCardHorizontalPadding_D9Ej5fM") val cardHorizontalPadding: Dp = size12,
    val cardVerticalPadding: Dp = size16,
)
