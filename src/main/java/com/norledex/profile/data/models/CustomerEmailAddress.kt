package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * @param emailAddress    Customer's email address.
 * @param emailMessageFormat  Preferred message format; defaults to "HTML".
 */
@JsonClass(generateAdapter = true)
data class CustomerEmailAddress(
    @Json(name = "emailAddress") val emailAddress: String?,
    @Json(name = "emailMessageFormat") val emailMessageFormat: String = "HTML",
) : Serializable
