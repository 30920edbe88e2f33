/*
 * Request body pairing nested request parameters with a site identifier, both nullable and null by
 * default.
 */
package com.norledex.threeds.data.model.request

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ConfirmTransactionRequest(

    @Json(name = "requestParameters")
    var requestParameters: RequestParameters? = null,

    @Json(name = "siteId")
    var siteId: String? = null,
)
