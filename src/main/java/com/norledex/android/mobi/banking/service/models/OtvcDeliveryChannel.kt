/*
 * Describes one delivery channel of OtvcData: an id, a DeliveryChannelType, raw and masked values,
 * and a preferred flag, all non-null.
 */
package com.norledex.android.mobi.banking.service.models

import com.norledex.ebanking.types.DeliveryChannelType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The channel property is read from and written as the JSON key deliveryChannel.
 */
@JsonClass(generateAdapter = true)
data class OtvcDeliveryChannel(
    @param:Json(name ="id")
    val id: String,
    @param:Json(name = "deliveryChannel")
    val channel: DeliveryChannelType,
    @param:Json(name ="channelValue")
    val channelValue: String,
    @param:Json(name ="maskedValue")
    val maskedValue: String,
    @param:Json(name ="preferred")
    val preferred: Boolean
): Serializable
{}
