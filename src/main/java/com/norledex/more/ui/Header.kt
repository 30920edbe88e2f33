package com.norledex.more.ui

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Maps the JSON key headerCibeByExpedia onto the differently spelled property headerCibcByExpedia.
 */
@JsonClass(generateAdapter = true)
data class Header(
    @Json(name = "headerCibeByExpedia")val headerCibcByExpedia: DynamicContentV2
)
