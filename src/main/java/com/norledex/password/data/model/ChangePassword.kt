/*
 * Request body for a password change; currentPassword is sent under the JSON key "password" and
 * may be null.
 */
package com.norledex.password.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePassword(
    @Json(name = "password")
    val currentPassword: String?,
    @Json(name = "newPassword")
    val newPassword: String,
    @Json(name = "newPasswordRetyped")
    val newPasswordRetyped: String,
)
