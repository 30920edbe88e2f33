package com.norledex.services.adobe.plugins

/**
 * Represents an offer/proposition returned from Adobe Edge Network.
 * Contains personalized content and metadata for user experiences.
 *
 * @property id The unique identifier for the offer item
 * @property pushOfferId The identifier for push offers
 * @property name The name of the offer
 * @property presentmentId The identifier for offer presentment
 * @property fundAccountDate The date used for fund account information
 * @property abandonmentAjoPushOfferCheck Indicates if this is an abandonment push offer from Adobe Journey Optimizer
 * @property content The raw content map containing offer details
 */
data class Offer(
    val id: String?,
    val pushOfferId: String?,
    val name: String?,
    val presentmentId: String?,
    val fundAccountDate: String?,
    val abandonmentAjoPushOfferCheck: Boolean? = null,
    val content: Map<*, *>?
)
