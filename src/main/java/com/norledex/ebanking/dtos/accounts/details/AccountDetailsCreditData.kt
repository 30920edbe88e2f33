/*
 * Wraps one required CreditAccountDetailsData under the JSON key accountDetails, mapped by Moshi.
 */
package com.norledex.ebanking.dtos.accounts.details

import com.norledex.ebanking.dtos.DtoBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDetailsCreditData(@Json(name = "accountDetails") val accountDetails: CreditAccountDetailsData) : DtoBase
