/*
 * Holds one customer record under a string id, grouping personal info, addresses, employment,
 * emails and phones; every member is non-null, so Moshi rejects JSON that lacks or nulls any of
 * these keys.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Customer(
    @Json(name = "id")
    val id: String,
    @Json(name = "personalInfo")
    val personalInfo: CustomerPersonalInfo,
    @Json(name = "addresses")
    val addresses: CustomerAddresses,
    @Json(name = "employment")
    val employment: CustomerEmployment,
    @Json(name = "emails")
    val emails: CustomerEmails,
    @Json(name = "phones")
    val phones: CustomerPhones,
) : Serializable
