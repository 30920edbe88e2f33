package com.norledex.theme.spacing

import androidx.compose.ui.unit.Dp

/**
 * This data class represents dimension values used in the design system.
 *
 * @property shrunkLayoutWidth Fraction to make the base layout narrower
 */
data class Layout(
  val shrunkLayoutWidth: Float = float0_75,
  val normalLayoutWidth: Float = float1,
  @get:JvmName("getDefaultBigHorizontal_D9Ej5fM") val defaultBigHorizontal: Dp = size20
)
