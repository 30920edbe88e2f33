/*
 * Years and months of residence, held as nullable strings so that either part may be missing from
 * the JSON.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LengthOfResidence(
        @Json(name = "months") val months: String?,
        @Json(name = "years") val years: String?
)
