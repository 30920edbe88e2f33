/*
 * Moshi adapter that reads and writes DeliveryType as its plain string, with unknown values
 * becoming NONE.
 */
package com.norledex.edesauthmobile.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DeliveryTypeAdapter {

    @FromJson
    fun fromJson(value: String): DeliveryType = DeliveryType.fromString(value)

    @ToJson
    fun toJson(deliveryType: DeliveryType): String = deliveryType.type
}
