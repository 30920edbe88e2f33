package com.norledex.theme.spacing

import androidx.compose.ui.unit.Dp

/**
 * This data class represents dimension values used in components used by an Icon.
 *
 * @property iconPadding Padding around an icon
 * @property iconSize Base icon size
 * @property withoutIconWidth Width set to a component without an icon
 * @property bigIconPadding Bigger padding size around an icon
 * @property iconWidth Base Width for a component with an icon
 */

data class Icon(
  val iconPadding: Dp = size8,
  val iconSize: Dp = size18,
  val bigIconPadding: Dp = size65,
  val iconWidth: Dp = size72,
  val withoutIconWidth: Dp = size16
)
