/*
 * Holds two required strings; InteracInfoJsonAdapter below parses it and rejects missing or null
 * keys.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InteracInfo(
    @Json(name = "referenceNumber") val referenceNumber: String,
    @Json(name = "remittanceId") val remittanceId: String
)
