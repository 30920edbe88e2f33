/*
 * Defines a closed set of two card variants that share an id and a priority: one holds an offer
 * count, the other holds news content with logging callbacks.
 */
package com.norledex.ebanking.models.accounts

sealed interface ContentCard {
    val id: String
    /**
     * Nullable here, but the offer-count variant narrows it to a non-null String.
     */
    val priority: String?

    data class ExclusiveOfferCountCard(
        override val id: String,
        val count: Int,
        override val priority: String,
    ) : ContentCard

    data class NewsCard(
        override val id: String,
        val title: String?,
        val description: String,
        val linkText: String?,
        val imageUrl: String?,
        val actionUrl: String?,
        val logAction: () -> Unit,
        val logImpression: () -> Unit,
        val logDismiss: (() -> Unit)?,
        override val priority: String?
    ) : ContentCard
}
