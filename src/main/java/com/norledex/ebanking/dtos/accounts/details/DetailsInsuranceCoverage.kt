/*
 * Holds an optional name and status string; either may be absent or null in JSON.
 */
package com.norledex.ebanking.dtos.accounts.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsInsuranceCoverage(@Json(name = "name") val name: String?,
                                    @Json(name = "status") val status: String?)
