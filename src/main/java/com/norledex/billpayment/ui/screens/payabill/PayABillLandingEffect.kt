/*
 * Suspending landing effect: records two analytics modules in order, then logs a Braze event. It
 * must be called from a coroutine.
 */
package com.norledex.billpayment.ui.screens.payabill

import analytics.BillPaymentsAnalytics
import logging.BrazeLogger

/**
 * Handle tracking & braze-campaign trigger.
 */
suspend fun payABillLandingEffect(billPaymentsAnalytics: BillPaymentsAnalytics, brazeLogger: BrazeLogger) {
    // Tracking
    billPaymentsAnalytics.trackModule(
        moduleName = "select-payees",
        moduleSequenceCreateNow = true,
        moduleSequence = 1,
        additionalInfo = "",
    )
    // Only the first call sets moduleSequenceCreateNow, and this one follows it as sequence 2.
    billPaymentsAnalytics.trackModule(
        moduleName = "details",
        moduleSequence = 2,
        additionalInfo = "",
    )

    // Braze
    brazeLogger.logEvent("BillPaymentsPayABillLandingPageCampaign")
}
