/*
 * One delivery method's type, value and id, serialized by the generated Moshi adapter.
 */
package com.norledex.edesauthmobile.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtvcDeliveryMethod(
    val deliveryType: DeliveryType,
    val deliveryValue: String,
    val id: Int,
)
