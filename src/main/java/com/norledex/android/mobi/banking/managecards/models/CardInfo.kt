/*
 * Holds one card's details as nullable strings read from JSON, plus a cardProduct that starts null
 * and is set afterwards.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CardInfo(
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "productSubTypeCode") val productSubTypeCode: String?,
    @Json(name = "lockDate") val lockDate: String?,
    @Json(name = "pinChangeType") val pinChangeType: String?,
    @Json(name = "countDown") val countDown: String?,
    @Json(name = "productId") val productId: String?
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and the
     * adapter must assign it separately.
     */
    var cardProduct: CardProduct? = null
}
