/*
 * Moshi model for the advisor response; every field is nullable, so missing or null JSON members
 * become null rather than errors.
 */
package com.norledex.data.contact

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinancialAdvisorInfo(
    @Json(name = "id") val id: String?,
    @Json(name = "personalInfo") val personalInfo: FinancialAdvisorPersonalInfo?,
    @Json(name = "phoneDto") val phoneDto: FinancialAdvisorPhoneDto?
)
