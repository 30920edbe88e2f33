/*
 * Parcelable, JSON-serializable request that pairs an authentication type string with a
 * ValidateOtvc payload sent under the key validateOtvc.
 */
package com.norledex.otvc.verification.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PreSignOnValidateOtvcRequest(
    val authenticateType: String,
    @Json(name = "validateOtvc") val preSignOnValidateOtvc: ValidateOtvc,
) : Parcelable
