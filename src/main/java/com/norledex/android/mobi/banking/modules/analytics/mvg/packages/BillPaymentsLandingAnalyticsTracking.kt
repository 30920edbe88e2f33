/*
 * Provides the bill payments landing analytics data, built on first access by createAnalyticsData
 * from a raw resource file into BillPaymentsLandingAnalyticsData.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.BillPaymentsLandingAnalyticsData

class BillPaymentsLandingAnalyticsTracking : GlobalAnalyticsTrackingPackage() {
    val analyticsData by lazy {
        createAnalyticsData(
            R.raw.analytics_bill_payments_landing_page,
            BillPaymentsLandingAnalyticsData::class.java
        )
    }
}
