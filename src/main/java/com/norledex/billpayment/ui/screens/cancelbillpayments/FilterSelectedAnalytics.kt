/*
 * Builds a payment history filter event name by appending the given key to a fixed prefix, and
 * tracks it with no extra data.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import analytics.BillPaymentsAnalytics

internal class FilterSelectedAnalytics(private val billPaymentsAnalytics: BillPaymentsAnalytics) : (String) -> Unit {

    override fun invoke(filterKey: String) {
        val event = "cibc:olb:payment-history:filter:$filterKey"
        billPaymentsAnalytics.trackEvent(event, null)
    }
}
