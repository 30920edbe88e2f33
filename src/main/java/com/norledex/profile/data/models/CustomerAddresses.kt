/*
 * Pairs a main and an other home address; either one is null when the JSON lacks it.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CustomerAddresses(
    @Json(name = "mainHomeAddress")
    val mainHomeAddress: CustomerAddress?,
    @Json(name = "otherHomeAddress")
    val otherHomeAddress: CustomerAddress?,
) : Serializable
