/*
 * Wraps one required externalSiteRegistration object, read from JSON under that same key.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelviLiaRegistration(
    @Json(name = "externalSiteRegistration")
    val externalSiteRegistration: ExternalSiteRegistration
)
