/*
 * Sets divider line thicknesses and the horizontal padding placed around a divider.
 */
package com.norledex.theme.spacing

import androidx.compose.ui.unit.Dp

data class Divider(
    val thickness: Dp = size2,
    val horizontalPadding: Dp = size34,
    val thicknessSmall: Dp = size1,
    val dividerHorizontalPadding: Dp = size34,
)
