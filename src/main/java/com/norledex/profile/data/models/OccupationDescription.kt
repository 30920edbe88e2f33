/*
 * Models one occupation description read from JSON: a code, its text and the detailed descriptions
 * beneath it, with JSON keys mapped to longer property names.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OccupationDescription(
    @Json(name = "occupationDescCode") val occupationDescriptionCode: String,
    @Json(name = "occupationDesc") val occupationDescription: String,
    @Json(name = "occupationDetailedDescs") val occupationDetailedDescriptions: List<OccupationDetailedDescription>
) : Serializable
