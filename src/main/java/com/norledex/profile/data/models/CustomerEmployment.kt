package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * @param occupationCode  Occupation code identifier.
 */
@JsonClass(generateAdapter = true)
data class CustomerEmployment(
    @Json(name = "occupationCode") val occupationCode: String?,
) : Serializable
