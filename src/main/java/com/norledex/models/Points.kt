/*
 * Holds three required strings for a points balance, read from balance, displayValue and type.
 */
package com.norledex.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Points(
    @Json(name = "balance")
    val balance: String,
    @Json(name = "displayValue")
    val displayPointsBalance: String,
    @Json(name = "type")
    val rewardsCardtype: String
)
