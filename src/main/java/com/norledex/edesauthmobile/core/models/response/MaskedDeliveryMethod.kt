package com.norledex.edesauthmobile.core.models.response

/**
 * A masked delivery method.
 *
 * @property id The Delivery Method ID.
 * @property deliveryType The Delivery Type.
 * @property deliveryValue The delivery value.
 */
data class MaskedDeliveryMethod(
    val id: Int,
    val deliveryType: String,
    val deliveryValue: String,
)
