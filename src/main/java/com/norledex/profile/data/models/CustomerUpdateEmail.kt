/*
 * Holds a customer id with its CustomerEmails, serialized under the keys "id" and "emails".
 */
package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CustomerUpdateEmail(
  @Json(name = "id")
  public val id: String,
  @Json(name = "emails")
  public val emails: CustomerEmails,
)
