/*
 * Holds one phone number's optional parts: the country code as a nullable Int and the rest as
 * strings, handled by PhoneNumberJsonAdapter.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
 data class PhoneNumber(
    @Json(name = "areaCode")
    val areaCode: String?,
    @Json(name = "countryCode")
    val countryCode: Int?,
    @Json(name = "extension")
    val extension: String?,
    @Json(name = "number")
    val number: String?
)
