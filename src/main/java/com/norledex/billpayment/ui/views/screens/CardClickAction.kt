package com.norledex.billpayment.ui.views.screens

/**
 * Click callback of a landing card, selected by [kind]: 0 the Autopay card, 1 the Upcoming bills
 * card; each forwards to the caller's action.
 */
class CardClickAction(
    val action: () -> Unit,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
