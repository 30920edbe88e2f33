/*
 * A popup text model whose four strings default to empty when the JSON leaves them out.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DevicePushNotificationsPopup(
    @Json(name = "title")
    val title: String = "",

    @Json(name = "description")
    val description: String = "",

    @Json(name = "allowButtonTitle")
    val allowButtonTitle: String = "",

    @Json(name = "dontAllowButtonTitle")
    val dontAllowButtonTitle: String = ""
)
