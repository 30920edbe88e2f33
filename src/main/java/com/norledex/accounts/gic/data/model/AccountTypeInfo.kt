/*
 * Moshi model for an account type and its sub-type, both optional strings that may be null.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountTypeInfo(
    @Json(name = "accountType")
    val accountType: String?,
    @Json(name = "subAccountType")
    val subAccountType: String?
)
