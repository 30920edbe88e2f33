/*
 * Wraps a single account ID that Moshi maps to and from the JSON key accountId.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplaceDamagedCardRequest(
    @Json(name = "accountId")
    val accountId: String
)
