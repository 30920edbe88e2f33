/*
 * Holds a confirmation popup's title, description and close-button label; any of them missing from
 * the JSON falls back to an empty string.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmationPopup(
    @Json(name = "title")
    val title: String = "",

    @Json(name = "description")
    val description: String = "",

    @Json(name = "closeButtonTitle")
    val closeButtonTitle: String = ""
)
