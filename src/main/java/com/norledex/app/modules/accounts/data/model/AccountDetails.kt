/*
 * Carries optional wire transfer details and variable-rate mortgage amortization info for an
 * account; both may be null, and the class is java.io.Serializable.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AccountDetails(
    @Json(name = "wire_transfer_details") val wireTransferDetails: WireTransferDetails?,
    @Json(name = "mortgage_variable_rate_remaining_amortization_info")
    val mortgageVariableRateRemainingAmortizationInfo: MortgageVariableRateRemainingAmortizationInfo?
) : Serializable
