package com.norledex.data.cdcc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The generated adapter maps these JSON names; status may be null, actionId may not.
 */
@JsonClass(generateAdapter = true)
data class SkipCDCCPayload(@Json(name = "actionId") val actionId : String,
                           @Json(name = "status") val status: String?) : Serializable
