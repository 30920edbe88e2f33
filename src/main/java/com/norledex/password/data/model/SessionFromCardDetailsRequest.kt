/*
 * A request body that combines card details, an expiry date, a phone and three string identifiers.
 * All six are required and serialized under keys that match the property names.
 */
package com.norledex.password.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionFromCardDetailsRequest(
        @Json(name = "card") val card: SessionCardDetails,
        @Json(name = "expiryDate") val expiryDate: SessionCardExpiryDate,
        @Json(name = "phone") val phone: SessionPhone,
        @Json(name = "pageId") val pageId: String,
        @Json(name = "profilingId") val profilingId: String,
        @Json(name = "txType") val txType: String
)
