package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

/**
 * Interface able to track relevant analytics associated with Support Hub in Consolidated Accounts.
 */
interface ConsolidatedAccountsSupportHubAnalytics {

    /**
     * Support Hub Track Clicks
     */
    // Support Hub clicks
    fun trackConsolidatedAccountsSupportHubBannerClickAction(bannerTitle: String)
}
