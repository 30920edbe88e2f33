package com.norledex.composeui.components

/**
 * Click action of the component previews, one kind per preview slot; a preview has no screen
 * behind it, so tapping does nothing, as the previews' own `onClick = {}` lambdas do.
 */
internal class ClickAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
