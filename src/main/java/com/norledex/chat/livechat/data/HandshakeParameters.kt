/*
 * Carries the token string from a live chat handshake.
 */
package com.norledex.chat.livechat.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HandshakeParameters(
    @Json(name = "token") val token: String
)
