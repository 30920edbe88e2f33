/*
 * Declares the callbacks an implementer supplies to move between the screens of the fulfill money
 * flow. Each method stands for one fixed transition, and only the first carries data.
 */
package com.norledex.rallaren.fulfillmoney.interfaces

interface RallarenFulfillMoneyEventListener {
    /**
     * errorCode is nullable, so this transition can be made with no error to report.
     */
    fun navigateRallarenFulFillMoneyActivityToRallarenActivity(errorCode: String?)
    fun navigateRallarenFulFillMoneyActivityToRallarenSettingsActivity()
    fun navigateRallarenFulFillMoneyRequesAcceptOrDeclineFragmentToRallarenFulfillMoneyRequestDetailsFragment()
    fun navigateRallarenFulFillMoneyRequestAcceptOrDeclineFragmentToRallarenAddContactFragment()
    fun navigateRallarenFulFillMoneyRequestDetailsFragmentToRallarenAccountsBottomSheetFragment()
    fun navigateRallarenFulFillMoneyRequestDetailsFragmentToRallarenFulfillMoneyRequestDeclineReasonBottomSheetFragment()
    fun navigateRallarenFulFillMoneyRequestDetailsFragmentToRallarenFulfillMoneyRequestVerificationFragment()
    fun navigateRallarenFulFillMoneyRequestVerificationFragmentToRallarenFulfillMoneyRequestConfirmationFragment()
    fun navigateAddContactToNotificationPreferenceBottomSheet()
    fun navigateAddContactToLanguagePreferenceBottomSheet()
}
