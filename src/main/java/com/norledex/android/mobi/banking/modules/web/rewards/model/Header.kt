/*
 * JSON model with one required DynamicContentV2 read from the key headerCibeByExpedia into the
 * property headerCibcByExpedia.
 */
package com.norledex.android.mobi.banking.modules.web.rewards.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Header(
        @Json(name = "headerCibeByExpedia")
        val headerCibcByExpedia: DynamicContentV2
)
