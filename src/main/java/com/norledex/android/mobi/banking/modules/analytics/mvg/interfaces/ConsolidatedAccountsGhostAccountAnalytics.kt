package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

import com.norledex.aem.models.ghostaccount.GhostAccount

/**
 * Interface able to track relevant analytics associated with Ghost Accounts in Consolidated Accounts
 */
interface ConsolidatedAccountsGhostAccountAnalytics {

    /**
     * Track clicks
     */
    //Advertisement Ghost Account hub clicks
    fun trackConsolidatedAccountsGhostAccountAdvertisementClickAction(ghostAccount: GhostAccount)
}
