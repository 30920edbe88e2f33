/*
 * Reports a completed bill payment. It lowercases the payment and account fields, sends one
 * transaction event to the analytics tracker, and then logs a campaign event.
 */
package com.norledex.billpayment.ui.screens.payabill

import analytics.BillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.models.Account
import marketing.CampaignLogger
import java.util.Locale

internal suspend fun trackBillPaymentConfirmation(
    confirmedPayment: Payment,
    fromAccount: Account?,
    billPaymentsAnalytics: BillPaymentsAnalytics,
    brazeLogger: CampaignLogger
) {
    val payeeName = confirmedPayment.payeeName?.lowercase(Locale.ROOT)

    // For example, a subcategory of "SAVINGS_PLUS" becomes "savings-plus". A null account,
    // categorization or subcategory gives null.
    val accountType = fromAccount?.categorization?.subCategory?.lowercase(Locale.ROOT)?.replace("_", "-", false)

    val paymentAmount = confirmedPayment.amount.toDouble()

    val paymentType = confirmedPayment.paymentType.lowercase(Locale.ROOT)

    // Most values are fixed. paymentType is always "external", and the payment's own lowercased
    // type goes to transactionType.
    billPaymentsAnalytics.trackTransaction(
        pageName = "confirmation",
        isSuccessfulPayment = true,
        hasPreviousPayment = true,
        subSection = 4,
        payeeName = payeeName,
        fromAccountCategory = accountType,
        paymentType = "external",
        feeAmount = 0.0,
        paymentAmount = paymentAmount,
        paymentOption = 1,
        transactionType = paymentType,
        feesApplied = true,
        templateId = "pay_bill"
    )

    // This runs only after trackTransaction returns, so an exception there means no campaign event
    // is logged.
    brazeLogger.logEvent(
        "BillPaymentConfirmationLandingPageCampaign"
    )
}
