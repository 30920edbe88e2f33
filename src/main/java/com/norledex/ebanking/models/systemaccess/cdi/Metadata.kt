/*
 * Carries eight optional account fields from JSON, six strings and two booleans; every field is
 * nullable, so a missing or null key leaves it null.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Metadata(
    @Json(name = "brazeId")
    val brazeId: String?,
    @Json(name = "cardStatus")
    val cardStatus: String?,
    @Json(name = "fiid")
    val fiid: String?,
    @Json(name = "lastSignOn")
    val lastSignOn: String?,
    @Json(name = "poaUser")
    val poaUser: Boolean?,
    @Json(name = "segment")
    val segment: String?,
    @Json(name = "staffMember")
    val staffMember: Boolean?,
    @Json(name = "uci")
    val uci: String?,
)
