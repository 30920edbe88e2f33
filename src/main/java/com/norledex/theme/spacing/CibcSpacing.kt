/*
 * Provides a spacing set that forwards every group to a wrapped AppSpacing, which is
 * DefaultSpacing unless another is passed, so its values match that set. Each getter reads the
 * wrapped instance on every access instead of storing its result. The step values such as small
 * are not overridden, so the interface derives them from the forwarded generic.
 */
package com.norledex.theme.spacing

class CibcSpacing(private val default: AppSpacing = DefaultSpacing()) : AppSpacing {
    override val appBar: AppBar
        get() = default.appBar
    override val border: Border
        get() = default.border
    override val card: Card
        get() = default.card
    override val dialog: Dialog
        get() = default.dialog
    override val divider: Divider
        get() = default.divider
    override val footer: Footer
        get() = default.footer
    override val fractions: Fractions
        get() = default.fractions
    override val generic: Generic
        get() = default.generic
    override val icon: Icon
        get() = default.icon
    override val image: Image
        get() = default.image
    override val layout: Layout
        get() = default.layout
    override val listItem: ListItem
        get() = default.listItem
    override val padding: Padding
        get() = default.padding
    override val screen: Screen
        get() = default.screen
    override val textSize: TextSize
        get() = default.textSize
}
