/*
 * A card expiry month and year, both kept as strings and serialized under the keys month and year.
 */
package com.norledex.password.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionCardExpiryDate(
    @Json(name = "month") val month: String,
    @Json(name = "year") val year: String
)
