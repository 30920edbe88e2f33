/*
 * Carries five nullable interest figures as strings. @Parcelize generates the Parcelable
 * implementation so the object can be placed in a Bundle or Intent, and @JsonClass asks Moshi for
 * a generated adapter.
 */
package com.norledex.accounts.gic.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InterestAmounts(
    @Json(name = "interestAccrued") val interestAccrued: String?,
    @Json(name = "interestAccumulated") val interestAccumulated: String?,
    @Json(name = "interestAtMaturity") val interestAtMaturity: String?,
    @Json(name = "interestOverTerm") val interestOverTerm: String?,
    @Json(name = "interestPaid") val interestPaid: String?
) : Parcelable
