/*
 * Holds three optional name parts, each mapped to an identically named JSON key and handled by
 * PersonJsonAdapter.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
 data class Person(
    @Json(name = "firstName")
    val firstName: String?,
    @Json(name = "knownAsName")
    val knownAsName: String?,
    @Json(name = "lastName")
    val lastName: String?
)
