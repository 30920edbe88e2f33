/*
 * JSON model that holds one required More object under the key "more".
 */
package com.norledex.android.mobi.banking.modules.web.rewards.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CibeByExpediaContent(
        @Json(name = "more")
        val more: More
)
