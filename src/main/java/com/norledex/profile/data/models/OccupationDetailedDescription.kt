/*
 * Models the innermost JSON level: a detailed description with its own code, a nullable text and
 * an occupation code.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OccupationDetailedDescription(
    @Json(name = "occupationDetailedDescCode") val occupationDetailedDescriptionCode: String,
    @Json(name = "occupationDetailedDesc") val occupationDetailedDescription: String?,
    val occupationCode: String
) : Serializable
