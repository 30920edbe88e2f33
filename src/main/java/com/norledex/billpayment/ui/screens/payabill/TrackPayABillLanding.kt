/*
 * Records landing on the pay-a-bill page. It sends two analytics events in sequence, step 1
 * flagged as first entry and then step 2, both with empty labels, and finally logs a campaign
 * through BrazeLogger.
 */
package com.norledex.billpayment.ui.screens.payabill

import analytics.BillPaymentsAnalytics
import braze.BrazeLogger

suspend fun trackPayABillLanding(
    billPaymentsAnalytics: BillPaymentsAnalytics,
    brazeLogger: BrazeLogger,
) {
    billPaymentsAnalytics.track(
        event = "select-payees",
        firstEntry = true,
        step = 1,
        label = ""
    )

    billPaymentsAnalytics.track(
        event = "details",
        step = 2,
        label = ""
    )

    brazeLogger.trackCampaign("BillPaymentsPayABillLandingPageCampaign")
}
