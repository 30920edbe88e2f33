package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

import com.norledex.aem.models.ghostaccount.GhostAccount

/**
 * accountGroupType is given to each call so events can be split by account group.
 */
interface DormantAccountAnalytics {
    /**
     * The function that tracks the state when the user navigates to the reactivate Dormant Account Screen
     */
    fun trackReactivateAccountState(accountGroupType: String)

    /**
     * The function that tracks the action when the user taps the banner phone number
     */
    fun trackBannerPhoneNumberAction(accountGroupType: String)

    /**
     * The function that tracks the state when the user navigates to the Account Summary Screen
     */
    fun trackAccountSummaryState(accountGroupType: String,shouldShowInfoMessage:Boolean)

    /**
     * The function that tracks the state when the user navigates to the My Accounts Hub Screen
     */
    fun trackMyAccountsState(
        shouldShowInfoMessage: Boolean,
        ghostAccountsList: ArrayList<GhostAccount>,
        hasWelviLia: Boolean,
        isWelviLiaSmartBadgeVisible: Boolean,
        welviLiaSmartBadgeTrackingCode: String,
        welviLiaMiniBeatsTrackingCode: String
    )


}
