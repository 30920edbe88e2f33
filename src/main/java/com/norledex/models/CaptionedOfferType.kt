/*
 * Each of the two offer types carries a fixed location and an analytics page-state string.
 */
package com.norledex.models

enum class CaptionedOfferType(
    val location: String, 
    val analyticsPageState: String
) {
    SIMPLII(
        location = "MyOffers-SimpliiOffers-Main",
        analyticsPageState = "exclusive-offers"
    ), 
    PARTNER(
        location = "MyOffers-PartnerOffers-Main",
        analyticsPageState = "partner-offers"
    )
}
