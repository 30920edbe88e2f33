/*
 * Wraps one content card together with two integers, index and of, held as data.
 */
package com.norledex.ebanking.models.accounts

data class IndexedContentCards(
    val index: Int,
    val of: Int,
    val contentCard: ContentCard
)
