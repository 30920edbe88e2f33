package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Generic model for the addresses of a customer.
 *
 * @property homeMain The main home address of the customer.
 * @property other Another address related to the customer.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Addresses(
    @Json(name = "homeMain")
    val homeMain: Address?,
    @Json(name = "other")
    val other: Address?
)
