/*
 * Holds Gson-mapped analytics entries for an accounts overview screen: states, actions and
 * injections for sorting, expand/collapse, sign-out, advisor and meeting links, plus a group of
 * quick links. Each field is a nullable val defaulting to null and is filled only by reflective
 * deserialization, so absent keys stay null and callers must null-check. The annotation, not the
 * property name, decides which JSON entry lands in which field.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson rejects a class in which two fields declare the same serialized name, so every key here
 * must stay unique when entries are added.
 */
class ConsolidatedAccountsAnalyticsData : Serializable {

    //region account actions, state and injection
    @SerializedName("state_my-accounts_info")
    val consolidatedAccountsAccountsInfo: TrackStateAnalyticsData? = null

    @SerializedName("state_my-accounts_sort")
    val consolidatedAccountsSortAccounts: TrackStateAnalyticsData? = null

    /**
     * Save and reset are separate actions under the my-accounts_sort prefix, apart from the sort
     * screen state above.
     */
    @SerializedName("action_my-accounts_sort_save")
    val consolidatedAccountsSortAccountsSave: TrackActionAnalyticsData? = null

    @SerializedName("action_my-accounts_sort_reset")
    val consolidatedAccountsSortAccountsReset: TrackActionAnalyticsData? = null

    @SerializedName("action_my-accounts_expand_collapse")
    val consolidatedAccountsExpandCollapse: TrackActionAnalyticsData? = null

    @SerializedName("injection_my-accounts_upcoming-transactions")
    val consolidatedAccountsUpcomingTransactions: TrackInjectionAnalyticsData? = null

    @SerializedName("action_my-accounts_credit-score")
    val consolidatedAccountsCreditScore: TrackActionAnalyticsData? = null

    @SerializedName("action_my-accounts_contact-financial-advisor")
    val consolidatedAccountsContactFinancialAdvisor: TrackActionAnalyticsData? = null

    @SerializedName("action_my-accounts_book-a-meeting")
    val consolidatedAccountsBookMeeting: TrackActionAnalyticsData? = null

    /**
     * The credit and debit hub actions use the dco-mobile-hub prefix rather than my-accounts,
     * unlike their neighbours.
     */
    @SerializedName("action_dco-mobile-hub_credit")
    val consolidatedAccountsDCOHubCredit: TrackActionAnalyticsData? = null

    @SerializedName("action_dco-mobile-hub_debit")
    val consolidatedAccountsDCOHubDebit: TrackActionAnalyticsData? = null

    @SerializedName("injection_my-accounts_signout")
    val consolidatedAccountsSignOut: TrackInjectionAnalyticsData? = null

    /**
     * Pairs with the sign-out injection above: the injection and the verification state are read
     * from different keys.
     */
    @SerializedName("state_my-accounts_signout_verification")
    val consolidatedAccountsSignOutVerification: TrackStateAnalyticsData? = null

    @SerializedName("action_securely-signed-on_click")
    val consolidatedAccountsSecurelySignedOn: TrackActionAnalyticsData? = null

    /**
     * The key ends in exit while the property says LearnMore; renaming the property leaves the
     * mapping alone, but changing the key changes which entry is read.
     */
    @SerializedName("action_securely-signed-on_exit")
    val consolidatedAccountsSecurelySignedOnLearnMore: TrackActionAnalyticsData? = null
    //endregion

    //region Quick Links actions
    @SerializedName("action_more-services_quick-link")
    val consolidatedAccountsMoreServices: TrackActionAnalyticsData? = null

    @SerializedName("action_global-money-transfer_quick-link")
    val consolidatedAccountsGlobalMoneyTransfer: TrackActionAnalyticsData? = null

    @SerializedName("action_explore-products_quick-link")
    val consolidatedAccountsExploreProducts: TrackActionAnalyticsData? = null

    @SerializedName("action_refer-a-friend_quick-link")
    val consolidatedAccountsReferAFriend: TrackActionAnalyticsData? = null

    /**
     * Uses quick_links with underscores, while the meeting action above uses
     * my-accounts_book-a-meeting; the two keys differ, so the two properties hold separate
     * entries.
     */
    @SerializedName("action_quick_links_book-a-meeting")
    val consolidatedAccountsQuickLinksBookAMeeting: TrackActionAnalyticsData? = null

    @SerializedName("action_quick_links_cancel-a-meeting")
    val consolidatedAccountsQuickLinksCancelAMeeting: TrackActionAnalyticsData? = null
    //endregion
}
