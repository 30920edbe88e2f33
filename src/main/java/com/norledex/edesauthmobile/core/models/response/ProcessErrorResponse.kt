/*
 * Every property has a default, so JSON missing any key still parses: active becomes false and the
 * other fields become null.
 */
package com.norledex.edesauthmobile.core.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessErrorResponse(
    @Json(name = "active")
    val active: Boolean = false,
    @Json(name = "processError")
    val processError: String? = null,
    @Json(name = "cahSessionId")
    val cahSessionId: String? = null,
    @Json(name = "problems")
    val problems: List<Problem>? = null
)
