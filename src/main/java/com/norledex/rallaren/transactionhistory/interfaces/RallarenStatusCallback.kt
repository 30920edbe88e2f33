/*
 * Declares the actions a host must handle for a transfer status screen: going back, ending or
 * refreshing a cancel flow, repeating, reminding, re-addressing, reclaiming and stopping a
 * transfer.
 */
package com.norledex.rallaren.transactionhistory.interfaces

import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer

interface RallarenStatusCallback {

    fun navigateBack()

    fun onRepeatMoneyRequest()

    fun onRepeatSentRallaRen()

    fun beginCancelMoneyRequest()

    fun onCancelFlow()

    fun onCancelFlowWithRefresh()
    fun refreshStatusListNavigateBack()

    /**
     * Reclaim and stop each have separate launch-verification and begin members, and both take a
     * nullable transfer, so implementations must handle a null one.
     */
    fun launchReclaimTransferVerification(activeRallaren: EmtBaseMoneyTransfer?)

    fun beginReclaimTransfer(activeRallaren: EmtBaseMoneyTransfer?)

    fun showStatusReaddressFragment()

    fun showStatusCancelMoneyRequestVerificationFragment()

    fun beginStopTransfer(activeRallaren: EmtBaseMoneyTransfer?)

    fun launchStopTransferVerification(activeRallaren: EmtBaseMoneyTransfer?)

    fun launchStopTransferTermsCondition()

    fun launchAccountBottomSheet()

    fun launchStopTransferDetails()

    fun launchRallarenReclaimFragment()

    fun sendReminder()

    fun sendRequestMoneyReminder()

    fun beginReAddress(originalRallaren: EmtTransfer?)

}
