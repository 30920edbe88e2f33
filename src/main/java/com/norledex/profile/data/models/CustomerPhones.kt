/*
 * Groups the home, work and mobile phones, each optional, into one object for JSON and Java
 * serialization.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CustomerPhones(
  @Json(name = "mainHomePhone") val mainHomePhone: CustomerPhone?,
  @Json(name = "mainWorkPhone") val mainWorkPhone: CustomerPhone?,
  @Json(name = "mainMobilePhone") val mainMobilePhone: CustomerPhone?
) : Serializable
