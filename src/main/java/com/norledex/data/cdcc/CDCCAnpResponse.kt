/*
 * Moshi model of a CDCC prompt decision, where every field is nullable and none has a default.
 */
package com.norledex.data.cdcc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CDCCAnpResponse(
    @Json(name = "actionId") val actionId: String?,
    @Json(name = "promptRequired") val promptRequired: Boolean?,
    @Json(name = "skipAllowed") val skipAllowed: Boolean?,
    @Json(name = "deadline") val deadline: String?
)
