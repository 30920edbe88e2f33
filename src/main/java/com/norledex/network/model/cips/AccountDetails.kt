/*
 * Holds one account record read from JSON, where details is required and both identifiers may be
 * absent.
 */
package com.norledex.network.model.cips

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDetails(
    @Json(name = "accountId")
    val accountId: String?,
    @Json(name = "details")
    val details: Details,
    @Json(name = "id")
    val id: String?
)
