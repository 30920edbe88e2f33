/*
 * Pairs a customer id with CustomerEmployment data, both required and mapped to the keys "id" and
 * "employment".
 */
package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CustomerUpdateEmployment(
  @Json(name = "id")
  public val id: String,
  @Json(name = "employment")
  public val employment: CustomerEmployment,
)
