/*
 * Holds an optional code and type, each null when absent, read through a generated Moshi adapter.
 */
package com.norledex.ebanking.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DtoAccountsProblem(
    @Json(name = "code")
    @JvmField
    val code: String? = null,
    @Json(name = "type")
    @JvmField
    val type: String? = null,
)
