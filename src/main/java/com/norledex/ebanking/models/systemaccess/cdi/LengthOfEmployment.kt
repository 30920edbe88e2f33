/*
 * Years and months of employment, both kept as nullable strings just as they arrive in JSON.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LengthOfEmployment(
        @Json(name = "months") val months: String?,
        @Json(name = "years") val years: String?
)
