package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer

/**
 * Only the confirmation state takes the request money transfer; the other states and the exit
 * action take no data.
 */
interface RallarenRequestMoneyAnalytics {

    /**
     * The function that tracks the state when the user navigates to the Rallaren Request Money Details screen
     */
    fun trackRallarenRequestMoneyDetailsState()

    /**
     * The function that tracks the state when the user navigates to the Rallaren Request Money Verification screen
     */
    fun trackRallarenRequestMoneyVerificationState()

    /**
     * The function that tracks the state when the user navigates to the Rallaren Request Money Confirmation screen
     */
    fun trackRallarenRequestMoneyConfirmationState(requestMoneyTransfer: EmtRequestMoneyTransfer)

    /**
     * The function that tracks the state when the user navigates to the Rallaren Request Money Exit Popup
     */
    fun trackRallarenRequestMoneyExitPopupState()

    /**
     * The function that tracks the action when the user selects on Rallaren Request Money Exit CTA
     */
    fun trackRallarenRequestMoneyExitAction()
}
