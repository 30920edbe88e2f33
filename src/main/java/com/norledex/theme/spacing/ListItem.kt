package com.norledex.theme.spacing

import androidx.compose.ui.unit.Dp

/**
 * This data class represents dimension values used in components used by a ListItem.
 *
 * @property listTextPadding Text padding in the list items
 * @property listItemCorner A corner size of the list item
 */
data class ListItem(
  val listItemCorner: Dp = size12,
  val listTextPadding: Dp = size15
)
