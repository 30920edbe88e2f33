/*
 * This request body carries one required, non-null nickname under the JSON key nickname.
 */
package com.norledex.otvc.verification.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtvcPushRegisterRequest(
    @Json(name = "nickname") val nickname: String,
)
