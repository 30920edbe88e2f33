package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransfer

/**
 * The verification state takes the recipient, and confirmation takes both the transfer and the
 * recipient.
 */
interface RallarenSendMoneyAnalytics {

    /**
     * The function that tracks the state when the user navigates to the Rallaren Send Money Details screen
     */
    fun trackRallarenSendMoneyDetailsState(featureHighlightShown: Boolean)

    /**
     * The function that tracks the state when the user navigates to the Rallaren Send Money Verification screen
     */
    fun trackRallarenSendMoneyVerificationState(recipient: EmtRecipient)

    /**
     * The function that tracks the state when the user navigates to the Rallaren Send Money Confirmation screen
     */
    fun trackRallarenSendMoneyConfirmationState(emtTransfer: EmtTransfer, recipient: EmtRecipient)

    /**
     * The function that tracks the state when the user navigates to the Rallaren Send Money Exit Popup
     */
    fun trackRallarenSendMoneyExitPopupState()

    /**
     * The function that tracks the action when the user selects on Rallaren Send Money Exit CTA
     */
    fun trackRallarenSendMoneyExitAction()

}
