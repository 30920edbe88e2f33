/*
 * Request body carrying one site identifier, written to JSON under the key siteId.
 */
package com.norledex.chat.livechat.data.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalSessionRequest(@Json(name = "siteId") val siteId: String)
