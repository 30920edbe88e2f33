/*
 * A Moshi-serialized title and description pair; each defaults to an empty string when its key is
 * absent from the JSON.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceAlertsContent (

    @Json(name = "title")
    val title : String = "",

    @Json(name = "description")
    val description : String = ""
)
