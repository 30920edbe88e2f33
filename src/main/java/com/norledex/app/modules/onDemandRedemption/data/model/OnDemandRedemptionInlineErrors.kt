/*
 * Moshi model holding three required DynamicContentV2 entries for the amount, email and
 * minimum-amount errors of on-demand cash-back redemption, each mapped from its own API key.
 */
package com.norledex.app.modules.onDemandRedemption.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnDemandRedemptionInlineErrors(
    @Json(name = API_TOKEN_REDEEM_AMOUNT_ERROR)
    val redeemAmountError: DynamicContentV2,
    @Json(name = API_TOKEN_EMAIL_ERROR)
    val emailError: DynamicContentV2,
    @Json(name = API_TOKEN_REDEEM_AMOUNT_MINIMUM)
    val redeemAmountMinimumError: DynamicContentV2,
) {
    /**
     * These key strings must stay identical to the ones hard-coded in
     * OnDemandRedemptionInlineErrorsJsonAdapter, which does not read these constants.
     */
    companion object {
        private const val API_TOKEN_REDEEM_AMOUNT_ERROR = "onDemandRedemption_cashBack_redeemAmountError"
        private const val API_TOKEN_EMAIL_ERROR = "onDemandRedemption_cashBack_emailError"
        private const val API_TOKEN_REDEEM_AMOUNT_MINIMUM = "onDemandRedemption_cashBack_redeemAmountMinimum"
    }
}
