/*
 * This response holds a required device registration status and an optional nickname, read from
 * the JSON keys status and nickname.
 */
package com.norledex.otvc.verification.data.model

import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtvcPushDeviceStatusResponse(
    @Json(name = "status") val status: DeviceRegistrationStatus,
    @Json(name = "nickname") val nickname: String?,
)
