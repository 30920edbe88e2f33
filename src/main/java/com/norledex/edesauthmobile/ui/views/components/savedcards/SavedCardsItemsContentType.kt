/*
 * Adapts a per-card content-type function to the index form lazy lists use, looking each index up
 * in items.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards

internal class SavedCardsItemsContentType(private val contentType: (item: SavedCardInfo) -> Any?, private val items: List<SavedCardInfo>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
