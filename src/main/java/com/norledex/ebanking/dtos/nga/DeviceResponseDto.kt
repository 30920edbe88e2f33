/*
 * An immutable device status with an optional nickname; the data class compares both fields for
 * equality.
 */
package com.norledex.ebanking.dtos.nga

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceResponseDto(
    @SerializedName("status") val status: String,
    @SerializedName("nickname") val nickname: String?
) : Serializable
