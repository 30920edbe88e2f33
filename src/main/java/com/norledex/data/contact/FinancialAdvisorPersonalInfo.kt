/*
 * Holds an advisor's nullable first and last name, mapped to same-named JSON keys.
 */
package com.norledex.data.contact

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinancialAdvisorPersonalInfo(
    @Json(name = "firstName")
    val firstName: String?,
    @Json(name = "lastName")
    val lastName: String?,
)
