/*
 * Wraps a JSON object whose only read key, accountDetails, holds nullable account details.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDetailsGic(
    @Json(name = "accountDetails")
    val accountDetails: AccountDetails?
)
