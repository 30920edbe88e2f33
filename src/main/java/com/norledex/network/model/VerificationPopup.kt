/*
 * Holds the title and the yes and no button labels of a verification popup. Each is a non-null
 * string that defaults to empty.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationPopup(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "yesButtonTitle")
    val yesButtonTitle: String = "",
    @Json(name = "noButtonTitle")
    val noButtonTitle: String = "",
)
