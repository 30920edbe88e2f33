/*
 * Holds one optional occupation code string, left null when the JSON lacks the key.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OccupationInfo(
    @Json(name = "occupationCode")
    val occupationCode: String?,
)
