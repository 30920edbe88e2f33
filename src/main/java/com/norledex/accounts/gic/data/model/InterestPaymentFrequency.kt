/*
 * Holds an id and value pair read from JSON. @Parcelize lets it be passed in Android Intents and
 * Bundles.
 */
package com.norledex.accounts.gic.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InterestPaymentFrequency(
    @Json(name = "id")
    val id: String?,

    @Json(name = "value")
    val value: String?
) : Parcelable
