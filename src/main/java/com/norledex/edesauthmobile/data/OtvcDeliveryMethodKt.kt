/*
 * Converts a possibly null masked response delivery method into an OtvcDeliveryMethod,
 * substituting empty text for missing strings and -1 for a missing id.
 */
@file:JvmName("OtvcDeliveryMethodKt")

package com.norledex.edesauthmobile.data

import com.norledex.edesauthmobile.core.models.response.MaskedDeliveryMethod

internal fun mapToOtvcDeliveryMethod(maskedDeliveryMethod: MaskedDeliveryMethod?) =
    OtvcDeliveryMethod(
        deliveryType = DeliveryType.fromString(maskedDeliveryMethod?.deliveryType.orEmpty()),
        deliveryValue = maskedDeliveryMethod?.deliveryValue.orEmpty(),
        id = maskedDeliveryMethod?.id ?: -1
    )
