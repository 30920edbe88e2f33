/*
 * Declares one tracking call for each user action or screen on the consolidated accounts view.
 * These cover account sorting, sign-out, quick links, onboarding hub clicks and promotional
 * entries, and none of them returns a value, so implementations decide how each event is reported.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

interface ConsolidatedAccountsAnalytics {
    fun trackConsolidatedAccountsAccountsInfo()
    fun trackConsolidatedAccountsUpcomingTransactions()
    fun trackDigitalClientOnboardingHubDebitClick()
    fun trackDigitalClientOnboardingHubCreditClick()
    fun trackConsolidatedAccountsSortAccounts()
    fun trackConsolidatedAccountsSortAccountsReset()
    fun trackConsolidatedAccountsSortAccountsSave()
    /**
     * Receives the account type and whether the section is now collapsed, so one call covers both
     * directions of the toggle.
     */
    fun trackConsolidatedAccountsExpandCollapse(accountType: String, isCollapsed: Boolean)
    fun trackConsolidatedAccountsSignOut()
    fun trackConsolidatedAccountsSignOutVerification()
    fun trackConsolidatedAccountsQuickLinksBookAMeeting()
    fun trackConsolidatedAccountsQuickLinksCancelAMeeting()
    fun trackConsolidatedAccountsCreditScore()
    fun trackConsolidatedAccountsBookAMeeting()
    fun trackConsolidatedAccountsContactFinancialAdvisor()
    fun trackSecurelySignedOnClick()
    fun trackSecurelySignedOnLearnMoreClick()
    fun trackReferAFriendClick()
    fun trackGmtClick()
    fun trackExploreProductsClick()
    fun trackMoreServicesClick()
}
