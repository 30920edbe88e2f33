/*
 * Holds the chosen OtvcDeliveryMethod, whether sending is enabled, and an optional Error that
 * defaults to null.
 */
package com.norledex.edesauthmobile.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedOtvcDeliveryMethodData(
    val selectedDeliveryMethod: OtvcDeliveryMethod,
    val sendOtvcEnabled: Boolean,
    val error: Error? = null
)
