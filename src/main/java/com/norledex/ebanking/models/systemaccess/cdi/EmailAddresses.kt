/*
 * Holds the customer's optional main home email, read from the JSON key mainHome.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EmailAddresses(
    @Json(name = "mainHome")
    val mainHomeEmail: MainHomeEmail?
)
