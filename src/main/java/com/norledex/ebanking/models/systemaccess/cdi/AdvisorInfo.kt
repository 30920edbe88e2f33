/*
 * Holds an advisor's first name, last name and phone number, all nullable and mapped from JSON
 * keys with the same names.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AdvisorInfo(
    @Json(name = "firstName")
    val firstName: String?,
    @Json(name = "lastName")
    val lastName: String?,
    @Json(name = "phoneNumber")
    val phoneNumber: PhoneNumber?
)
