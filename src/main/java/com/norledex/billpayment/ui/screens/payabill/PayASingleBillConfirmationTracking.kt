/*
 * Records the confirmation of a single bill payment by sending one tracking call to
 * BillPaymentsAnalytics and then logging a named event through BrazeLogger.
 */
package com.norledex.billpayment.ui.screens.payabill

import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.models.Account
import analytics.BillPaymentsAnalytics
import logging.BrazeLogger
import java.util.Locale

internal fun trackPayASingleBillConfirmation(
    confirmedPayment: Payment,
    fromAccount: Account?,
    billPaymentsAnalytics: BillPaymentsAnalytics,
    brazeLogger: BrazeLogger
) {
    // Text values are lowercased with Locale.ROOT, so the output does not vary with the device
    // locale. A null frequency, account, categorization or subcategory passes null instead of
    // failing.
    BillPaymentsAnalytics.track(
        billPaymentsAnalytics,
        "confirmation",
        null,
        true,
        true,
        4,
        confirmedPayment.frequency?.lowercase(Locale.ROOT),
        fromAccount?.categorization?.getSubCategory()?.lowercase(Locale.ROOT),
        "external",
        0.0,
        confirmedPayment.amount.toDouble(),
        1,
        confirmedPayment.currency.lowercase(Locale.ROOT),
        true,
        "pay_bill",
        2
    )
    brazeLogger.logEvent("BillPaymentConfirmationLandingPageCampaign")
}
