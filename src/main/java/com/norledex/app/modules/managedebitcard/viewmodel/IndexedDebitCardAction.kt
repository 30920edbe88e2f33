package com.norledex.app.modules.managedebitcard.viewmodel

/**
 * The shared empty callback of the card and payee previews and of the settings tooltip's dismiss:
 * index tells the callers apart; every index does nothing when invoked.
 */
class IndexedDebitCardAction(val index: Int) : () -> Unit {
    override fun invoke() = Unit
}
