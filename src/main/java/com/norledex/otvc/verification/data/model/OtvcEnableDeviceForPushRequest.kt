/*
 * This is the request body for enabling a device for push, with a nullable device token and
 * nickname sent under the keys deviceToken and nickname.
 */
package com.norledex.otvc.verification.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtvcEnableDeviceForPushRequest(
    @Json(name = "deviceToken") val deviceToken: String?,
    @Json(name = "nickname") val deviceNickname: String?,
)
