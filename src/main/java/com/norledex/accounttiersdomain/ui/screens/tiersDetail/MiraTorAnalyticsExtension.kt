/*
 * Adds analytics tracking functions to MiraTorDetailViewModel as extension functions. Each one
 * calls the method of the same name on the view model's analyticsHelper and passes any argument on
 * unchanged. They add no state and need no call order of their own, so what gets recorded depends
 * entirely on analyticsHelper.
 */
package com.norledex.accounttiersdomain.ui.screens.tiersDetail

import com.norledex.accounttiersdomain.api.analytics.ActionBenefits
import com.norledex.accounttiersdomain.api.analytics.FundAccountsAction
import com.norledex.accounttiersdomain.api.analytics.InfoButtonType

fun MiraTorDetailViewModel.trackActionAddFunds() {
    analyticsHelper.trackActionAddFunds()
}

fun MiraTorDetailViewModel.trackActionBenefits(benefits: ActionBenefits) {
    analyticsHelper.trackActionBenefits(benefits)
}

/**
 * The action argument says which funding option is reported.
 */
fun MiraTorDetailViewModel.trackActionFundAccountsOptionClick(action: FundAccountsAction) {
    analyticsHelper.trackActionFundAccountsOptionClick(action)
}

fun MiraTorDetailViewModel.trackActionInfoButtonClick(type: InfoButtonType) {
    analyticsHelper.trackActionInfoButtonClick(type)
}

fun MiraTorDetailViewModel.trackActionPendingStateHeaderInfoButtonClick() {
    analyticsHelper.trackActionPendingStateHeaderInfoButtonClick()
}

fun MiraTorDetailViewModel.trackActionTermsAndConditionsAccordionClick() {
    analyticsHelper.trackActionTermsAndConditionsAccordionClick()
}

fun MiraTorDetailViewModel.trackActionViewMoreBenefits() {
    analyticsHelper.trackActionViewMoreBenefits()
}

/**
 * This is the only function here not named trackAction, and it forwards to trackTierDetailsPage.
 */
fun MiraTorDetailViewModel.trackTierDetailsPage() {
    analyticsHelper.trackTierDetailsPage()
}
