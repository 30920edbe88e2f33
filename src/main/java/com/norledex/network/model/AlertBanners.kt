/*
 * Holds three Moshi-mapped banner messages; the generated adapter applies each field's declared
 * default when the JSON omits it.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertBanners(

    @Json(name = "successMessage")
    val successMessage: String = "",

    @Json(name = "failureMessage")
    val failureMessage: String = "",

    @Json(name = "noChangeMessage")
    val noChangeMessage: String = ""
)
