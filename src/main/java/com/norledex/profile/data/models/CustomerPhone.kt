/*
 * Moshi-parsed customer phone number with an optional extension, combined into a single display
 * string.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CustomerPhone(
  @Json(name = "number") val number: String?,
  @Json(name = "extension") val extension: String?
) : Serializable {
   /**
    * Null when number is null or blank; otherwise appends a non-blank extension with no separator,
    * e.g. "5550100" and "12" give "555010012".
    */
   fun fullPhone() : String? = number?.takeIf { it.isNotBlank() }
      ?.let { "$it${extension?.takeIf { ext -> ext.isNotBlank() }.orEmpty()}" }
}
