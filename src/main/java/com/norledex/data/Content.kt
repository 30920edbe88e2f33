/*
 * Moshi generates an adapter that maps the JSON keys text, cta_text and cta_link onto three
 * DynamicContentV2 values.
 */
package com.norledex.data

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "text")
    val text: DynamicContentV2,
    @Json(name = "cta_text")
    val ctaText: DynamicContentV2,
    @Json(name = "cta_link")
    val ctaLink: DynamicContentV2
)
