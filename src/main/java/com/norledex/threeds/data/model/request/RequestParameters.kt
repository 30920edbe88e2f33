package com.norledex.threeds.data.model.request

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Additional parameters to back-end service.
 */
@JsonClass(generateAdapter = true)
@Keep
data class RequestParameters(
    @Json(name = "pushNotifyStatus")
    var pushNotifyStatus: String? = null,
    @Json(name = "transactionId")
    var transactionId: String? = null
)
