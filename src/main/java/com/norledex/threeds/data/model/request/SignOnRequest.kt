package com.norledex.threeds.data.model.request

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sign-on request payload.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SignOnRequest(
    @Json(name = "card")
    var card: Card? = Card(),
    @Json(name = "password")
    var password: String? = null,
    @Json(name = "profilingId")
    var profilingId: String? = null,
    @Json(name = "pageId")
    var pageId: String? = null,
    @Json(name = "biometricType")
    var biometricType: String? = null,
    @Json(name = "requiredEntitlements")
    var requiredEntitlements: List<String> = listOf(),
    @Json(name = "idpAttributes")
    var idpAttributes: IdpAttributes? = IdpAttributes()
)
