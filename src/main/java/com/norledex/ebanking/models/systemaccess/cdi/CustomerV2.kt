package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep keeps the class and its constructor intact under shrinking so the generated adapter can
 * still build it.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CustomerV2(
    @Json(name = "metadata") val metadata: Metadata?,
    @Json(name = "customersData") val customersData: CustomersData?,
)
