/*
 * An English and French text pair, where either may be null; Moshi finds its adapter through the
 * generateAdapter flag.
 */
package com.norledex.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicContent(
    @Json(name = "en") val en: String?,
    @Json(name = "fr") val fr: String?,
)
