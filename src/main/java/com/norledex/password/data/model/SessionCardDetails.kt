/*
 * Holds a string value with two Boolean flags, each mapped by Moshi from the same-named JSON key.
 */
package com.norledex.password.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionCardDetails(
    @Json(name = "encrypt")
    val encrypt: Boolean,
    @Json(name = "encrypted")
    val encrypted: Boolean,
    @Json(name = "value")
    val value: String
)
