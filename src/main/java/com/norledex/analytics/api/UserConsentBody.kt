/*
 * Request body of a consent post, holding the single required entity object.
 */
package com.norledex.analytics.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserConsentBody(
    @Json(name = "xdmEntity")
    val xdmEntity: XdmEntity,
)
