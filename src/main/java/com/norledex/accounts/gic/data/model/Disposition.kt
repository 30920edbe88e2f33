/*
 * Holds one disposition's nullable fields, read from and written to JSON under matching key names
 * and parcelable so Android can pass it between components.
 */
package com.norledex.accounts.gic.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Disposition(
        @Json(name = "account")
        val account: Account?,
        @Json(name = "amount")
        val amount: String?,
        @Json(name = "interestAmount")
        val interestAmount: String?,
        @Json(name = "dispositionFor")
        var dispositionFor: String?,
        @Json(name = "dispositionType")
        val dispositionType: String?,

    @Json(name = "increaseAmount")
    val increaseAmount: String?,



        ): Parcelable
