/*
 * Models one error entry exchanged as JSON via Moshi, where _type and code are required strings
 * and field, index, value, subCode and details may be null.
 */
package com.norledex.android.mobi.banking.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Problem(
    @Json(name = "_type") val type: String,
    @Json(name = "field") val field: String?,
    @Json(name = "index") val index: Int?,
    @Json(name = "value") val value: Any?,
    @Json(name = "code") val code: String,
    @Json(name = "subCode") val subCode: String?,
    @Json(name = "details") val details: Map<String, Any>?
) : Serializable
