/*
 * Sets out the spacing a theme must supply as fifteen grouped value sets. The step properties
 * below read from generic, so an implementer only has to provide the groups.
 */
package com.norledex.theme.spacing

import androidx.compose.ui.unit.Dp

interface AppSpacing {
    val appBar: AppBar
    val border: Border
    val card: Card
    val dialog: Dialog
    val divider: Divider
    val footer: Footer
    val fractions: Fractions
    val generic: Generic
    val icon: Icon
    val image: Image
    val layout: Layout
    val listItem: ListItem
    val padding: Padding
    val screen: Screen
    val textSize: TextSize

    /** The plain steps of the scale, taken from the generic sizes: none, 8, 16 and 24. */
    val none: Dp get() = generic.sizeRef0
    val small: Dp get() = generic.sizeRef8
    val regular: Dp get() = generic.sizeRef12
    val medium: Dp get() = generic.sizeRef16
    val large: Dp get() = generic.sizeRef24
}
