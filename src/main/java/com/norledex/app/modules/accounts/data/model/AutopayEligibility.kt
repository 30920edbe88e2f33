/*
 * Pairs an account id, read from the JSON key accountId into the property id, with an eligible
 * flag, and is java.io.Serializable.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AutopayEligibility constructor(
    @Json(name = "accountId") val id: String,
    @Json(name = "eligible") val eligible: Boolean
) : Serializable
