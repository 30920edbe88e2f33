package com.norledex.app.modules.managedebitcard.ui.screens

/**
 * Click callback of the dialog previews; [id] only tells the callers apart, every case does
 * nothing.
 */
internal class CardOptionsNoOpAction(private val id: Int) : () -> Unit {
    override fun invoke() = Unit
}
