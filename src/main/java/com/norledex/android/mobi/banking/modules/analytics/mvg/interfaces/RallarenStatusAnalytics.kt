/*
 * Declares hooks for the stop, reclaim, readdress and status screens of a transfer flow. Most take
 * no arguments. The stop and reclaim confirmations receive the EmtTransfer itself, and several
 * status hooks take an isStopTransaction flag that tells stopped transactions apart.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

import com.norledex.ebanking.models.EmtTransfer

interface RallarenStatusAnalytics {

    // Send Money Reminder
    fun trackRallarenSendMoneyReminderSentState(isStopTransaction: Boolean, requestType: String)
    fun trackRallarenDetailsState(requestType: String)
    fun trackRallarenStopTransferTermsAndConditionState()
    fun trackRallarenStopTransferSelectAccountState()
    fun trackRallarenStopTransferVerificationState()
    /**
     * Takes the whole transfer rather than selected fields, so an implementation can read whatever
     * transfer detail the event needs.
     */
    fun trackRallarenStopTransferConfirmationState(emtTransfer: EmtTransfer)
    fun trackRallarenReclaimTransferDetailsState()
    fun trackRallarenReclaimVerificationState()
    fun trackRallarenReclaimConfirmationState(emtTransfer: EmtTransfer)
    fun trackRallarenStopRequestVerificationState()
    fun trackRallarenStopRequestConfirmationState()

    // Request Status
    fun trackRallarenRequestStatusState(isStopTransaction: Boolean)

    // Sent Status
    fun trackRallarenStatusState(isStopTransaction: Boolean)

    // Received Status
    fun trackRallarenReceivedStatusState()
    fun trackRallarenReaddressTransferDetailsState()
    fun trackRallarenReaddressVerificationState()
    fun trackRallarenReaddressConfirmationState()
}
