/*
 * Implements AppSpacing with no overrides: each of the fifteen groups is its class built with no
 * arguments.
 */
package com.norledex.theme.spacing

/**
 * The spacing every brand starts from: each group with its default values.
 */
class DefaultSpacing : AppSpacing {
    /**
     * Each DefaultSpacing creates its own group instances at construction, so two DefaultSpacing
     * objects hold separate groups.
     */
    override val appBar: AppBar = AppBar()
    override val border: Border = Border()
    override val card: Card = Card()
    override val dialog: Dialog = Dialog()
    override val divider: Divider = Divider()
    override val footer: Footer = Footer()
    override val fractions: Fractions = Fractions()
    override val generic: Generic = Generic()
    override val icon: Icon = Icon()
    override val image: Image = Image()
    override val layout: Layout = Layout()
    override val listItem: ListItem = ListItem()
    override val padding: Padding = Padding()
    override val screen: Screen = Screen()
    override val textSize: TextSize = TextSize()
}
