package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** DTO Channel */
@JsonClass(generateAdapter = true)
data class Channel(

    @Json(name = "id")
    val id: String?,

    @Json(name = "enabled")
    val enabled: Boolean?,

    @Json(name = "type")
    val type: String?
)
