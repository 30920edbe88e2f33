/*
 * Holds the id, site id and optional handshake data returned by the external live chat session
 * request.
 */
package com.norledex.chat.livechat.data

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalSession(
    @Json(name = "id") val id: String,
    @Json(name = "siteId") var siteId: String,
    @SerializedName("handshakeParameters") var handshakeParameters: HandshakeParameters? = null
)
