package com.norledex.theme.spacing

import androidx.compose.ui.unit.Dp

/**
 * This data class represents dimension values used in the Footer component of the design system.
 *
 * @property bannerHeight Height for the mobile banner footer
 */
data class Footer(
  val bannerHeight: Dp = size138
)
