/*
 * Records a page view for payment details, with the page name built from the lowercased
 * transaction status.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import analytics.BillPaymentsAnalytics
import coroutines.EffectScope
import java.util.Locale

internal class CancelBillPaymentsDetailsTrackingEffect(
    val billPaymentsAnalytics: BillPaymentsAnalytics,
    val transactionStatus: String
) : suspend (EffectScope) -> Unit {
    override suspend fun invoke(scope: EffectScope) {
        val context = transactionStatus
        // Example: "PENDING" gives "pending-payment-details" under "payments-history". Locale.ROOT
        // keeps this independent of the device locale.
        billPaymentsAnalytics.trackPage("${context.toLowerCase(locale = Locale.ROOT)}-payment-details", "payments-history")
    }
}
