/*
 * Request body whose nickname Gson writes under the JSON key "nickname".
 */
package com.norledex.ebanking.models.nga

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceRegisterParams(@SerializedName("nickname") val nickname: String) : Serializable
