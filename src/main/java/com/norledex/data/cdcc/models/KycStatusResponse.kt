/*
 * Moshi model for a KYC status reply; reviewAllowed is false when the key is absent.
 */
package com.norledex.data.cdcc.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycStatusResponse(
    @Json(name = "reviewAllowed") val reviewAllowed: Boolean? = false,
)
