package com.norledex.android.mobi.banking.managecards.models

import com.norledex.ebanking.models.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Mailing address of a replacement card.
 */
@JsonClass(generateAdapter = true)
data class DamagedCardsEvaluationAddress(
    @Json(name = "street") val street: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "province") val province: String?,
    @Json(name = "postalCode") val postalCode: String?
) {
    /**
     * Street, "city, province" and postal code on three lines; "" when any of them is missing.
     */
    fun formattedAddress(): String = toAddress().formattedAddress
}

fun DamagedCardsEvaluationAddress.toAddress(): Address = Address().also {
    it.street = street
    it.city = city
    it.province = province
    it.postalCode = postalCode
}
