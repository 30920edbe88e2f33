/*
 * Moshi-mapped record of a grantor's person, email address, phone number and home main address,
 * each nullable so that a missing JSON key yields null; GrantorDataJsonAdapter reads and writes it
 * field by field.
 */
package com.norledex.ebanking.models

import androidx.annotation.Keep
import com.norledex.ebanking.models.systemaccess.cdi.Person
import com.norledex.ebanking.models.systemaccess.cdi.PhoneNumber
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GrantorData(@Json(name = "person")
                       val person: Person?,
                       @Json(name = "emailAddress")
                       val emailAddress: Email?,
                       @Json(name = "phoneNumber")
                       val phoneNumber: PhoneNumber?,
                       @Json(name = "homeMainAddress")
                       val homeMainAddress: Address?)
