/*
 * Carries a required count; its adapter fails when the key is missing.
 */
package com.norledex.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExclusiveOffersMeta(
    val count: Int
)
