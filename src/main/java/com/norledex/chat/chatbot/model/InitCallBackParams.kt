/*
 * Carries the intent id, locale and flow strings, which Moshi maps to JSON keys of the same names.
 */
package com.norledex.chat.chatbot.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitCallBackParams(
    @Json(name = "intentId") val intentId: String,
    @Json(name = "locale") val locale: String,
    @Json(name = "flow") val flow: String,
)
