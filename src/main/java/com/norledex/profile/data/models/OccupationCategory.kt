/*
 * Models one occupation category read from JSON, mapping the keys categoryDesc and occupationDescs
 * onto longer property names, with its occupation descriptions nested inside.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OccupationCategory(
    val categoryCode: String,
    @Json(name = "categoryDesc") val categoryDescription: String,
    @Json(name = "occupationDescs") val occupationDescriptions: List<OccupationDescription>
) : Serializable
