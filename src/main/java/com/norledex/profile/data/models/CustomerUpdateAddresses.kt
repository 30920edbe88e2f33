/*
 * Pairs a customer id with its CustomerAddresses for JSON transfer; neither field may be null.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CustomerUpdateAddresses(
  @Json(name = "id") val id: String,
  @Json(name = "addresses") val addresses: CustomerAddresses
) : Serializable
