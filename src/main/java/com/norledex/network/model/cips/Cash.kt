/*
 * Holds one cash entry made of two Currency amounts, a currency string and two doubles, all
 * nullable so any may be absent in JSON.
 */
package com.norledex.network.model.cips

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cash(
    @Json(name = "amount")
    val amount: Currency?,
    @Json(name = "cashPortfolioPercentage")
    val cashPortfolioPercentage: Double?,
    @Json(name = "convertedAmount")
    val convertedAmount: Currency?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "exchangeRate")
    val exchangeRate: Double?
)
