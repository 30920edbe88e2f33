/*
 * Single-string phone wrapper, serialized under the JSON key inputPhoneNumber.
 */
package com.norledex.password.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionPhone(
    @Json(name = "inputPhoneNumber") val inputPhoneNumber: String
)
