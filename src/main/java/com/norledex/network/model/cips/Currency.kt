/*
 * Pairs a currency string with an amount, both mutable and nullable.
 */
package com.norledex.network.model.cips

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Currency(
    @Json(name = "currency")
    var currency: String?,
    @Json(name = "amount")
    var amount: Double?
)
