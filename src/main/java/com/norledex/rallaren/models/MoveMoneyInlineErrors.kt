/*
 * Holds inline error content that Moshi reads from the JSON key "inline_content".
 */
package com.norledex.rallaren.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoveMoneyInlineErrors(
    @Json(name = "inline_content")
    val inlineContent: MoveMoneySendMoneyInlineErrors
)
