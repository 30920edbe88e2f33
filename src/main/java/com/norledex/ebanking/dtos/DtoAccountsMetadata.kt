/*
 * Models the metadata block of an accounts response: categories carrying a balance total and a
 * list of excluded strings, plus currency exchange rates kept as strings. Every property is
 * nullable and defaults to null, so missing keys decode to null.
 */
package com.norledex.ebanking.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DtoAccountsMetadata(
    @Json(name = "categories") val categories: List<Category>? = null,
    @Json(name = "forexRates") val forexRates: List<ForexRate>? = null
) {
    @JsonClass(generateAdapter = true)
    class ForexRate(
        @Json(name = "currency") val currency: String? = null,
        @Json(name = "exchangeRate") val exchangeRate: String? = null
    )

    @JsonClass(generateAdapter = true)
    class Category(
        @Json(name = "id") val id: String? = null,
        @Json(name = "balanceTotal") val balanceTotal: DtoFunds? = null,
        @Json(name = "excludedFromTotal") val excludedFromTotal: List<String>? = null
    )
}
