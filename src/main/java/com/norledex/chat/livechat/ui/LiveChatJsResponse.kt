/*
 * The message sent to the page serializes as an object with "from" and "name" keys.
 */
package com.norledex.chat.livechat.ui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveChatJsResponse(
    @Json(name = "from") val from: String,
    @Json(name = "name") val name: String
)
