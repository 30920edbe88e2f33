package com.norledex.theme.spacing

import androidx.compose.ui.unit.Dp

/**
 * This data class represents dimension values used in components used by a ListItem.
 *
 * @property listTextPadding Text padding in the list items
 * @property listItemCorner A corner size of the list item
 * @property listItemPadding Padding around the content of a list item
 * @property listItemDividerTopPadding Space above the divider under a list item
 * @property listItemDividerHorizontalPadding Side insets of the divider under a list item
 * @property listItemSeperatorThickness Thickness of the divider under a list item
 */
data class ListItem(
  val listItemCorner: Dp = size12,
  val listTextPadding: Dp = size15,
  val listItemPadding: Dp = size16,
  val listItemDividerTopPadding: Dp = size16,
  val listItemDividerHorizontalPadding: Dp = size16,
  val listItemSeperatorThickness: Dp = size1
)
