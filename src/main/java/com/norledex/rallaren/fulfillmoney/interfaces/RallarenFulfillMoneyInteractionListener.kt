/*
 * Declares the user actions the fulfill money screens hand to an implementer, from starting the
 * flow through accepting, declining, verifying and choosing accounts or reasons.
 */
package com.norledex.rallaren.fulfillmoney.interfaces

interface RallarenFulfillMoneyInteractionListener {
    fun beginFulfillMoneyRequestFlow(shouldAddRequestorToRecipientList : Boolean)
    fun acceptFulfillMoneyRequest()
    fun declineFulfillMoneyRequest()
    fun navigateBack()
    fun launchRallaren()
    fun launchMyAccount()
    fun fulfillMoneyRequestVerification()
    fun fetchAccounts()
    fun launchSelectAccountBottomSheet()
    fun launchSelectDeclineReasonBottomSheet()
}
