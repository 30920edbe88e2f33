/*
 * Push-enable request body: deviceToken and nickname go into the Gson JSON, while the transient
 * deviceTag is left out.
 */
package com.norledex.ebanking.models.nga

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient

data class DeviceEnablePushNotifications(
    @Transient val deviceTag: String?,
    @SerializedName("deviceToken") val deviceToken: String?,
    @SerializedName("nickname") val deviceNickname: String?) : Serializable
