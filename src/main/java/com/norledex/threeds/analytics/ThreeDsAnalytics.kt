/*
 * Declares the analytics calls for the sign-on, confirmation, transaction-details and saved-card
 * screens. The state methods report a screen being shown, the action methods report a user action,
 * and the methods that take Problems also pass on the error returned by the service.
 */
package com.norledex.threeds.analytics

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.threeds.ui.models.VerificationType

interface ThreeDsAnalytics {
    fun trackSignOnState()
    fun trackSignOnSystemErrorState(error: Problems)
    fun trackSignOnPushExpirySystemErrorState()
    fun trackConfirmationVerifiedState()
    fun trackConfirmationFailedState(error: Problems)
    fun trackConfirmationRejectState()
    fun trackTransactionDetailsState()
    fun trackTransactionSystemErrorState(error: Problems)
    fun trackTransactionDetailsRejectAction()
    fun trackTransactionDetailsRejectCancelAction()
    fun trackCancelRequestAction()
    fun trackSavedCardListAction()
    fun trackSavedCardListEditAction()
    fun trackSavedCardListRemoveCardAction()
    fun trackSavedCardListSelectionAction()
    fun trackSavedCardUsePasswordInsteadAction()
    /**
     * A true isShowed reports the password being revealed and false reports it being hidden.
     */
    fun trackShowPasswordAction(isShowed: Boolean)
    fun trackInvalidCardNumberErrorState()
    fun trackTransactionTimeoutErrorState()
    fun trackSuccessfulSignOnAction(verificationType: VerificationType)
}
