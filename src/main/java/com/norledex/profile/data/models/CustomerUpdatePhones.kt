/*
 * Carries a customer id and its CustomerPhones; neither property may be null.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CustomerUpdatePhones(
  @Json(name = "id")
  public val id: String,
  @Json(name = "phones")
  public val phones: CustomerPhones,
)
