/*
 * Holds a cash account record as three required JSON string fields, each mapped to the JSON name
 * of the same spelling.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyGicsCashAccount(
    @Json(name = "principalAmount")
    val principalAmount: String,
    @Json(name = "currentMarketValue")
    val currentMarketValue: String,
    @Json(name = "interestRate")
    val interestRate: String,
)
