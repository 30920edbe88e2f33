/*
 * Holds an email address and message format from JSON; either stays null when its key is missing.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MainHomeEmail(
    @Json(name = "address")
    val address: String?,
    @Json(name = "emailMessageFormat")
    val emailMessageFormat: String?,
)
