package com.norledex.theme.spacing

/**
 * Groups every spacing category, so a theme swaps all sizes by supplying one implementation.
 */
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
}
