package com.norledex.more.ui

import com.norledex.android.mobi.banking.modules.web.rewards.model.More
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps a single More value read from the JSON key more.
 */
@JsonClass(generateAdapter = true)
data class CibeByExpediaContent(
    @Json(name = "more")val more: More
)
