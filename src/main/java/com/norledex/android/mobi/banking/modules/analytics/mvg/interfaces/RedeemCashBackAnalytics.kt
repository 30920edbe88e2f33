/*
 * Declares hooks for a redeem flow's details, verification, confirmation and cancel steps; only
 * confirmation carries data, an identifier and a Double amount.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

interface RedeemCashBackAnalytics {

    // Details
    fun trackDividendVisaDetailsState()

    // Verification
    fun trackDividendVisaVerificationState()

    // Confirmation
    fun trackDividendVisaConfirmationState(confirmationId: String, redeemAmount: Double)

    // Cancel
    fun trackDividendVisaCancelState()
    fun trackDividendVisaCancelClickAction()
}
