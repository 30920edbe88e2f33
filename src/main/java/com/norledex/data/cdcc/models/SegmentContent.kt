package com.norledex.data.cdcc.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Segment-based content model.
 * Contains different content variations for personal and non-personal segments.
 */
@JsonClass(generateAdapter = true)
data class SegmentContent(
    @Json(name = "personal") val personalContent: Content,
    @Json(name = "non_personal") val nonPersonalContent: Content
)
