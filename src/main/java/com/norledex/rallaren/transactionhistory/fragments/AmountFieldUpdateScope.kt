/*
 * Handles a click on the stop/reclaim verification screen, choosing the action by the id fixed at
 * construction: id 0 navigates back, and any other id starts a cancel, stop or reclaim flow. Each
 * action goes to the fragment's context cast to RallarenStatusCallback, so a context that does not
 * implement it ignores the click.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.view.View
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel

class AmountFieldUpdateScope(
    val fragment: RallarenStopReclaimTransferVerificationFragment,
    val id: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (id) {
            0 -> {
                (fragment.requireContext() as? RallarenStatusCallback)?.navigateBack()
            }

            else -> {
                // The REQUESTED tab is checked before the flow type, so on that tab the click
                // always starts a cancel; on other tabs, a flow type other than stop or reclaim
                // starts nothing.
                if (RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.REQUESTED ==
                    fragment.transactionHistoryViewModel.getCurrentTab()
                ) {
                    (fragment.requireContext() as? RallarenStatusCallback)?.beginCancelMoneyRequest()
                } else if (fragment.transactionHistoryViewModel.selectedFlowType == RallarenStatusFlowType.STOP_RALLAREN) {
                    (fragment.requireContext() as? RallarenStatusCallback)?.beginStopTransfer(
                        fragment.presenter?.activeStopTransfer
                    )
                } else if (fragment.transactionHistoryViewModel.selectedFlowType == RallarenStatusFlowType.RECLAIM_RALLAREN) {
                    (fragment.requireContext() as? RallarenStatusCallback)?.beginReclaimTransfer(
                        fragment.presenter?.activeStopTransfer
                    )
                }
            }
        }
    }
}
