/*
 * List of delivery methods with a send flag; the two ids and error default to null when absent.
 */
package com.norledex.edesauthmobile.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtvcDeliveryMethodData(
    val lastUsedDeliveryMethodId: Int? = null,
    val selectedDeliveryMethodId: Int? = null,
    val otvcDeliveryMethods: List<OtvcDeliveryMethod>,
    val sendOtvcEnabled: Boolean,
    val error: Error? = null,
)
