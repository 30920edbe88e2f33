/*
 * Holds a customer's name parts for JSON and Java serialization, and chooses which name to show.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CustomerPersonalInfo(
  @Json(name = "firstName") val firstName: String?,
  @Json(name = "lastName") val lastName: String?,
  @Json(name = "knownAsName") val knownAsName: String?
) : Serializable {
  /**
   * An empty knownAsName counts as absent, so the result falls back to firstName, which may itself
   * be null.
   */
  fun preferredName(): String? = knownAsName?.takeIf { it.isNotEmpty() } ?: firstName
}
