/*
 * Declares tracking calls for the card activation screens; the injection event takes an account
 * type.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

interface ActivateCardAnalytics {
    fun trackActivateCardDetailsState()
    fun trackActivateCardConfirmationState()
    fun trackActivateCardManageMyCardInjection(accountType: String)
}
