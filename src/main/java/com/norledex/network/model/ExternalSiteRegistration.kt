/*
 * Describes a registration with an external site for Moshi. registered is required, while the four
 * string fields may be null or absent from the JSON.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalSiteRegistration(
    @Json(name = "id") val id: String?,
    @Json(name = "registered") val registered: Boolean,
    @Json(name = "siteId") val siteId: String?,
    @Json(name = "tcVersion") val tcVersion: String?,
    @Json(name = "requestParameters") val requestParameters: String?
)
