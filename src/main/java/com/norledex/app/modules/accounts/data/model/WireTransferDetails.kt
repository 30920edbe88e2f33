/*
 * Serializable holder for an optional url and masthead title read from JSON; both default to null
 * when their keys are absent.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WireTransferDetails(
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "mastHeadTitle")
    val mastHeadTitle: MastHeadTitle? = null
) : Serializable
