/*
 * Pairs a heading text with a link text, read from the JSON keys heading and link_url.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Footer(
    val heading: DynamicContentV2,
    @Json(name = "link_url")
    val linkUrl: DynamicContentV2
)
