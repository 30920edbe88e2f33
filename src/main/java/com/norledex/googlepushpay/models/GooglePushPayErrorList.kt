/*
 * Moshi model for an error payload whose one required field is read from the inline_content key.
 */
package com.norledex.googlepushpay.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GooglePushPayErrorList(
    @Json(name = "inline_content")
    val inlineContent: GooglePushPayInlineErrors
)
