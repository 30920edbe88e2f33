/*
 * Declares the tracking calls for tier screens: one page view plus one call per user action. Some
 * calls take an enum whose code tells which choice was made.
 */
package com.norledex.accounttiersdomain.api.analytics

import com.norledex.accounttiersdomain.annotations.OpenForMokkery

@OpenForMokkery
interface TiersAnalyticsHelper {
    fun trackTierDetailsPage()
    fun trackActionBenefits(benefits: ActionBenefits)
    fun trackActionViewMoreBenefits()
    fun trackActionFundAccountsOptionClick(action: FundAccountsAction)
    fun trackActionInfoButtonClick(type: InfoButtonType)
    fun trackActionTermsAndConditionsAccordionClick()
    fun trackActionAddFunds()
    fun trackActionPendingStateHeaderInfoButtonClick()
}
