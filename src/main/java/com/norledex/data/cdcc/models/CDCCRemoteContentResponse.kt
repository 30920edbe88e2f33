/*
 * Moshi model for a response whose one required "content" key holds a SegmentContent.
 */
package com.norledex.data.cdcc.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CDCCRemoteContentResponse(
    @Json(name = "content") val content: SegmentContent,
)
