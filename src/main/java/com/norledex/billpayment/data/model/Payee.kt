/*
 * Describes a payee record whose fields map to JSON keys of the same names and that can pass
 * through Java serialization.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only lastPaymentDate and lastPaymentAmount may be null. formattedPayeeName has no JSON name
 * annotation and falls back to its empty default when the constructor is not given it.
 */
@JsonClass(generateAdapter = true)
data class Payee(
    @Json(name = "id")
    public val id: String,
    @Json(name = "preferenceId")
    public val preferenceId: String,
    @Json(name = "merchantId")
    public val merchantId: String,
    @Json(name = "account")
    public val account: String,
    @Json(name = "nickname")
    public val nickname: String,
    @Json(name = "name")
    public val name: String,
    @Json(name = "upcomingRecurringFrequencies")
    public val upcomingRecurringFrequencies: List<String>,
    @Json(name = "lastPaymentDate")
    public val lastPaymentDate: String?,
    @Json(name = "lastPaymentAmount")
    public val lastPaymentAmount: Float?,
    val formattedPayeeName:String = "",
) : Serializable
