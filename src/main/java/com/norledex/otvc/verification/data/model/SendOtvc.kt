/*
 * Carries a transactionId and a deliveryChannel, and @JsonClass makes Moshi look up
 * SendOtvcJsonAdapter by name.
 */
package com.norledex.otvc.verification.data.model

import com.norledex.android.mobi.banking.service.models.OtvcDeliveryChannel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SendOtvc(
    @Json(name = "transactionId")
    val transactionId: String,
    @Json(name = "deliveryChannel")
    val deliveryChannel: OtvcDeliveryChannel
) : Serializable
