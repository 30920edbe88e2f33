package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManagerConstants
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking

/**
 * Tracks a filter chosen on the payment history; without a tracking name it tracks the payee
 * filter.
 */
fun trackFilterByPayee(
    tracking: BillPaymentsAnalyticsTracking,
    trackingName: String = AnalyticsTrackingManagerConstants.BILL_PAYMENTS_CANCEL_PAYMENT_PAYEE_FILTER
) {
    tracking.trackBillPaymentAction(trackingName)
}
