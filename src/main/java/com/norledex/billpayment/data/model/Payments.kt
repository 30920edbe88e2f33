/*
 * Wraps an optional list of Payment records under the "payments" key.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payments(
    val payments: List<Payment>? = null

)
