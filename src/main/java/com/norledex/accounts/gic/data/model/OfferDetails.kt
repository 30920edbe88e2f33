/*
 * Describes one offer as eleven JSON properties, with point counts as Int and the rest as String.
 * merchantChainName is the only property that may be null, or absent on reading.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi finds OfferDetailsJsonAdapter by its name and uses it for this
 * class.
 */
@JsonClass(generateAdapter = true)
data class OfferDetails(
    @Json(name = "campaignID")
    val campaignID: String,
    @Json(name = "discountPercentage")
    val discountPercentage: String,
    @Json(name = "discountedPoints")
    val discountedPoints: Int,
    @Json(name = "eODRebatePoints")
    val eODRebatePoints: Int,
    @Json(name = "merchantChainName")
    val merchantChainName: String?,
    @Json(name = "offerBenefitAmt")
    val offerBenefitAmt: String,
    @Json(name = "offerDescription")
    val offerDescription: String,
    @Json(name = "redempPointsBeforeDisc")
    val redempPointsBeforeDisc: Int,
    @Json(name = "redempPointsWithOffer")
    val redempPointsWithOffer: Int,
    @Json(name = "treatmentID")
    val treatmentID: String,
    @Json(name = "typeofSavings")
    val typeofSavings: String,
)
