/*
 * Holds a work address mapped from JSON, with every property nullable so that an absent key or a
 * JSON null leaves that field null instead of failing.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WorkAddress(
    @Json(name = "city")
    val city: String?,
    @Json(name = "countryCode")
    val countryCode: String?,
    @Json(name = "effectiveDate")
    val effectiveDate: String?,
    @Json(name = "lengthOfResidence")
    val lengthOfResidence: LengthOfResidence?,
    @Json(name = "postalCode")
    val postalCode: String?,
    @Json(name = "postalRural")
    val postalRural: String?,
    @Json(name = "province")
    val province: String?,
    @Json(name = "residentialStatus")
    val residentialStatus: String?,
    @Json(name = "staleContact")
    val staleContact: Boolean?,
    @Json(name = "street")
    val street: String?,
    @Json(name = "temporaryAddress")
    val temporaryAddress: Boolean?
)
