/*
 * Supplies Compose code with a bill payment analytics tracker, defaulting to a new instance.
 */
package com.norledex.billpayment.analytics.tracking

import androidx.compose.runtime.staticCompositionLocalOf

val LocalBillPaymentsAnalytics =
    staticCompositionLocalOf<BillPaymentsAnalyticsTracking> { BillPaymentsAnalyticsTracking() }
