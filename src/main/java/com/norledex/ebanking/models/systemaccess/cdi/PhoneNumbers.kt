/*
 * Pairs an optional home and mobile PhoneNumber under the JSON keys mainHome and mainMobile.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
 data class PhoneNumbers(
    @Json(name = "mainHome")
    val mainHome: PhoneNumber?,
    @Json(name = "mainMobile")
    val mainMobile: PhoneNumber?
)
