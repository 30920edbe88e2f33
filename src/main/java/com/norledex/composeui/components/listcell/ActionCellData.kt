/*
 * Holds the display values for one action cell in a list: a required primary label plus optional
 * icons, accessibility texts, a secondary label and a count.
 */
package com.norledex.composeui.components.listcell

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class ActionCellData(
    val actionCellId: String = "",
    @DrawableRes val leadingIcon: Int? = null,
    @DrawableRes val trailingIcon: Int? = null,
    val actionPrimaryLabel: String,
    val actionSecondaryLabel: String? = null,
    val leadingIconAccessibilityText: String? = null,
    val trailingIconAccessibilityText: String? = null,
    val actionCount: String? = null,
    val isDividerVisible: Boolean = true,
)
