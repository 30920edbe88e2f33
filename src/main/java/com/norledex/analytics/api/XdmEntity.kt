/*
 * Groups a custom, underscore-prefixed field object with an identityMap as one JSON entity, both
 * required, via a generated Moshi adapter.
 */
package com.norledex.analytics.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XdmEntity(
    @Json(name = "_canadianimperialbankofcommerce")
    val canadianImperialBankOfCommerce: CanadianImperialBankOfCommerce,
    @Json(name = "identityMap")
    val identityMap: IdentityMap,
)
