package com.norledex.theme.spacing

import androidx.compose.ui.unit.Dp

/**
 * This data class represents dimension values used in the design system.
 *
 * @property sizePin Base size of pin image
 */
data class Image(
  val sizePin: Dp = size100
)
