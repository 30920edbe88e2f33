/*
 * Moshi request body holding one required account identifier under the JSON key accountId.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDetailsGicRequest(
    @Json(name = "accountId")
    val accountId: String
)
