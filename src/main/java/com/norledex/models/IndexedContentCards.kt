/*
 * Bundles a ContentCard with index and of values; toString prints all three fields.
 */
package com.norledex.models

data class IndexedContentCards(
    val index: Int,
    val of: Int,
    val contentCard: ContentCard,
) {
    override fun toString(): String {
        return "IndexedContentCards(index=${index}, of=${of}, contentCard=$contentCard)"
    }
}
