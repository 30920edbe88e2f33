/*
 * Maps a list index to the key that the given function returns for that card.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards

internal class SavedCardsItemsKey(private val key: (item: SavedCardInfo) -> Any, private val items: List<SavedCardInfo>) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(items[index])
}
