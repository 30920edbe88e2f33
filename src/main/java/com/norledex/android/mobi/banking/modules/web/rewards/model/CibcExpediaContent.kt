/*
 * JSON model that wraps one required CibeByExpediaContent object under the key cibeByExpedia.
 */
package com.norledex.android.mobi.banking.modules.web.rewards.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CibcExpediaContent(
    @Json(name = "cibeByExpedia")
    val cibeByExpedia: CibeByExpediaContent
)
