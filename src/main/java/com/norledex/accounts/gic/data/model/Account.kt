/*
 * Carries a nullable account number, institution ID and transit number, parsed from same-named
 * JSON keys by Moshi and Parcelable for passing between Android components.
 */
package com.norledex.accounts.gic.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Account(
    @Json(name = "accountNumber")
    val accountNumber: String?,
    @Json(name = "institutionId")
    val institutionId: String?,
    @Json(name = "transitNumber")
    val transitNumber: String?
) : Parcelable
