/*
 * Carries a ghost account's id, codes, location and templates as JSON; segmentCodes and
 * productCodes map to the keys "segments" and "rules" under both Gson and Moshi.
 */
package com.norledex.aem.dtos.ghostaccount

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class DtoGhostAccount(

    var id: String = "",

    @Json(name = "segments")
    @SerializedName("segments")
    var segmentCodes: List<String> = emptyList(),

    @Json(name = "rules")
    @SerializedName("rules")
    var productCodes: List<String> = emptyList(),

    @Json(name = "location")
    var location: String = "",

    @Json(name = "templates")
    var templates: List<DtoGhostAccountTemplate> = emptyList()

) : DtoBase
