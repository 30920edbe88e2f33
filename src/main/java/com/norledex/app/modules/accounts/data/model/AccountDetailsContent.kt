/*
 * Wraps one required CardBenefitsAccountDetails under the JSON key accountDetails.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDetailsContent(
    @Json(name = "accountDetails") val accountDetails: CardBenefitsAccountDetails
)
