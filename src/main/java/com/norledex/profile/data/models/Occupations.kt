/*
 * Moshi model holding the occupation categories, read from the JSON key "occupations" into the
 * data property.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Occupations(@Json(name = "occupations") val data: List<OccupationCategory>) : Serializable
