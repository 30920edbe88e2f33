/*
 * Request body for sessions, sending the token under the JSON key authCode with optional
 * entitlements.
 */
package com.norledex.android.mobi.banking.modules.sessions.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionsV3Request(
    @Json(name = "authCode") val token: String,
    @Json(name = "requiredEntitlements") val requiredEntitlements: List<String>?,
)
