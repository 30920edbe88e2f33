/*
 * A key function that returns null for whatever item it receives.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards

internal object SavedCardsItemsKeyNull : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
