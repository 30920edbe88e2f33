/*
 * Pairs a consent header with its body as the JSON object {"header": ..., "body": ...}, read and
 * written by a generated Moshi adapter.
 */
package com.norledex.analytics.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserConsentRequest(
    @Json(name = "header") val header: UserConsentHeader,
    @Json(name = "body") val body: UserConsentBody,
)
