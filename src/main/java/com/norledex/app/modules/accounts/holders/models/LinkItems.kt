/*
 * Link read from JSON keys "text" and "url"; url is required, while text may be null or absent.
 */
package com.norledex.app.modules.accounts.holders.models

import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkItems(
    @Json(name = "text") val linkText: DynamicContent?,
    @Json(name = "url") val linkUrl: DynamicContent
)
