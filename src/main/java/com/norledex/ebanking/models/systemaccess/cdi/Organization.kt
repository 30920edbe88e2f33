/*
 * Holds three optional organization strings: a legal structure code, and an industry code with its
 * description, each nullable.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Organization(
    @Json(name = "legalStructureCode")
    val legalStructureCode: String?,
    @Json(name = "standardIndustryCode")
    val standardIndustryCode: String?,
    @Json(name = "standardIndustryDescription")
    val standardIndustryDescription: String?,
)
