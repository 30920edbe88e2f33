/*
 * Describes one address by its validity period, a temporary flag, location fields and residential
 * status. Every property is nullable, so a JSON object missing any of these keys still decodes,
 * with that property left null.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CustomerAddress(
    @Json(name = "effectiveDate")
    val effectiveDate: String?,
    @Json(name = "endDate")
    val endDate: String?,
    @Json(name = "temporaryAddress")
    val temporaryAddress: Boolean?,
    @Json(name = "street")
    val street: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "postalCode")
    val postalCode: String?,
    @Json(name = "province")
    val province: String?,
    @Json(name = "residentialStatus")
    val residentialStatus: String?,
) : Serializable
