/*
 * Groups dispositions, an interest payment frequency, a term and several string fields read from
 * one JSON object. Every property is nullable, so an object with any keys missing still yields an
 * instance. @Parcelize lets it be passed between Android components.
 */
package com.norledex.accounts.gic.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MaturityInstruction(
    @Json(name = "dispositions")
    val dispositions: List<Disposition>?,

    @Json(name = "interestPaymentFrequency")
    val interestPaymentFrequency: InterestPaymentFrequency?,

    @Json(name = "productName")
    val productName: String?,

    @Json(name = "rate")
    val rate: String?,

    @Json(name = "rateType")
    val rateType: String?,

    @Json(name = "interestRate")
    val interestRate: String?,

    @Json(name = "term")
    val term: Term?,

    @Json(name = "text")
    val text: String?
) : Parcelable
