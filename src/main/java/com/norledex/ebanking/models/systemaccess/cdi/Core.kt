/*
 * Moshi model for a core customer record: two nullable strings plus nested Organization and Person
 * objects, each bound to the JSON key named in its @Json annotation.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Core(
    @Json(name = "homeTransitId") val homeTransitId: String?,
    @Json(name = "languagePreference") val languagePreference: String?,
    @Json(name = "organization") val organization: Organization?,
    @Json(name = "person") val person: Person?,
)
