/*
 * Dispatches events from the stop/reclaim detail screen, with the id given at construction
 * deciding how the untyped value is read: as a transfer to make active, as a list of account
 * states to show, or as a clicked view. The click cases open the account bottom sheet, navigate
 * back, or validate the chosen account and then launch stop or reclaim verification through the
 * context cast to RallarenStatusCallback.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.view.View
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback
import com.norledex.framework.ui.views.state.State

class RallarenStopReclaimCallback(
    val fragment: RallarenStopReclaimTransferDetailFragment,
    val id: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // The cast allows null, so a null transfer is passed on to setActiveTransfer; with
                // no presenter, the call is skipped.
                val transfer = value as EmtBaseMoneyTransfer?
                fragment.presenter?.setActiveTransfer(transfer)
            }

            1 -> {
                // A null list leaves both the component and the divider unchanged.
                val accountStateList = value as List<State>?
                accountStateList?.let {
                    fragment.accountStateComponent.stateList = accountStateList
                    // The divider takes the colour of the first state
                    if (accountStateList.isNotEmpty()) {
                        fragment.accountPrimaryDivider.setBackgroundResource(
                            accountStateList[0].componentState.colorRes
                        )
                    } else {
                        // no state, use the default colour
                        fragment.accountPrimaryDivider.setBackgroundResource(ComponentState.DEFAULT.colorRes)
                    }
                }
            }

            2 -> {
                // The cast throws ClassCastException when the value is not a View, even though the
                // view itself is not used.
                value as View
                (fragment.requireContext() as? RallarenStatusCallback)?.launchAccountBottomSheet()
            }

            3 -> {
                value as View
                (fragment.requireContext() as? RallarenStatusCallback)?.navigateBack()
            }

            else -> {
                value as View
                var isAccountFieldValidated = false
                // When the fragment is detached, the flag stays false, so validation, focus
                // handling and navigation are all skipped; when it is attached, the presenter must
                // be set, because it is dereferenced with !!.
                if (fragment.context != null) {
                    isAccountFieldValidated = fragment.presenter!!.validateAccountInput(
                        fragment.transactionHistoryViewModel.originalTransfer.value?.account,
                        fragment.transactionHistoryViewModel.accountState,
                        fragment.errorListViewModel.getFMRSelectAccountMessage()
                    )
                    // The divider is shown only while the account input is invalid, and in that
                    // case the screen then scrolls to and focuses the account state container.
                    if (isAccountFieldValidated.not()) {
                        fragment.accountPrimaryDivider.visibility = View.VISIBLE
                    } else {
                        fragment.accountPrimaryDivider.visibility = View.GONE
                    }
                    if (isAccountFieldValidated.not()) {
                        fragment.scrollAndRequestFocus(
                            fragment.transferContainer,
                            fragment.accountStateContainer,
                            fragment.accountStateContainer
                        )
                    }
                }

                if (isAccountFieldValidated) {
                    // A valid account launches verification for the active transfer, matched to
                    // the flow type; any other flow type does nothing.
                    if (fragment.transactionHistoryViewModel.selectedFlowType == RallarenStatusFlowType.STOP_RALLAREN) {
                        // handle stopped transfer
                        (fragment.requireContext() as? RallarenStatusCallback)?.launchStopTransferVerification(
                            fragment.presenter?.activeStopTransfer
                        )
                    } else if (fragment.transactionHistoryViewModel.selectedFlowType == RallarenStatusFlowType.RECLAIM_RALLAREN) {
                        // handle reclaimed transfer
                        (fragment.requireContext() as? RallarenStatusCallback)?.launchReclaimTransferVerification(
                            fragment.presenter?.activeStopTransfer
                        )
                    }
                }
            }
        }
    }
}
