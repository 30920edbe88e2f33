package com.norledex.services.ebclient.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * OTVC Delivery Channel
 */
@Serializable
data class OtvcDeliveryChannelApiData(
    val id: String,
    // Serialized under the "deliveryChannel" key.
    @SerialName("deliveryChannel") val channel: String,
    val channelValue: String,
    val maskedValue: String,
    val preferred: Boolean
)
