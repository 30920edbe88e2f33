package com.norledex.composeui.components

import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing.AppSpacing

/**
 * The spacing of the drop-down component and its menu, read off the theme's spacing: the header
 * column's start inset (accelerator) and label gap (base), the menu's edge and title insets
 * (main) and the menu's minimum height (dropDown).
 */
internal val AppSpacing.accelerator: Dp get() = generic.sizeRef16

internal val AppSpacing.base: Dp get() = generic.sizeRef8

internal val AppSpacing.main: DropDownMenuSpacing get() = DropDownMenuSpacing(this)

internal val AppSpacing.dropDown: DropDownMenuSpacing get() = DropDownMenuSpacing(this)

/** Insets of the open menu: its title row, its rows' ends and its minimum height. */
internal class DropDownMenuSpacing(spacing: AppSpacing) {
    val edgePadding: Dp = spacing.generic.sizeRef16
    val listContentPaddingTop: Dp = spacing.generic.sizeRef16
    val rowStartPadding: Dp = spacing.generic.sizeRef16
    val selectorHeight: Dp = spacing.generic.sizeRef48
}
