/*
 * Holds a Moshi-mapped record of string entitlements, a list of OtvcDeliveryChannel entries, an
 * optional segment and a required transactionId, and implements Serializable.
 */
package com.norledex.android.mobi.banking.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OtvcData(
    @param:Json(name = "entitlements")
    val entitlements: List<String>,
    @param:Json(name = "deliveryChannels")
    val deliveryChannels: List<OtvcDeliveryChannel>,
    @param:Json(name = "segment")
    val segment: String?,
    @param:Json(name = "transactionId")
    val transactionId: String
) : Serializable {
}
