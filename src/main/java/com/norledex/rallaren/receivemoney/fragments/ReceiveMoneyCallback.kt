/*
 * Handles callbacks from the receive-money screen, chosen by a fixed action id: binding a loaded
 * transfer, resetting, opening bottom sheets, switching between decline and accept, cancelling,
 * and validating before submission. Each branch acts directly on the fragment's bindings, view
 * model and listeners, so the fragment's views and lateinit fields must be ready when it runs.
 * Cancel builds another instance of this class with id 1 to reset on confirmation.
 */
package com.norledex.rallaren.receivemoney.fragments

import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.tools.basic.Utils

class ReceiveMoneyCallback(val fragment: RallarenReceiveMoneyFragment,
                                      val actionId: Int) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when(actionId) {
            0 -> {
                // The argument must be an EmtTransfer; the hard cast throws on anything else,
                // including null.
                val activeTransfer = t as EmtTransfer
                fragment.contentBinding.activeTransfer = activeTransfer
                // The remittance info is copied into its own view model so the observers of that
                // model see the new transfer's value.
                fragment.remittanceInfoViewModel.remittanceInfo.value = activeTransfer.remittanceInfo
            }
            1 -> {
                fragment.resetState()
            }
            2 -> {
                fragment.interactionListener?.launchSelectAccountBottomSheet()
            }
            3 -> {
                fragment.interactionListener?.launchSelectDeclineReasonBottomSheet()
            }
            4 -> {
                Utils.hideKeyboard(fragment.view)

                // Ids 4 and 5 differ only in the declined flag, title text and the listener event;
                // with no transfer data, the flag is left untouched but the title and frame still
                // change.
                fragment.activeModel.emtReceiveTransferData?.let {
                    it.setIsDeclined(true)
                    fragment.activeModel.emtReceiveTransferData = it
                }
                fragment.contentBinding.rallarenReceiveMoneyTitle.setText(R.string.rallaren_receive_money_decline_header_title)
                fragment.frameBinding.model = fragment.createContinueFrame()
                fragment.listener?.onMoneyDecline()
            }
            5 -> {
                Utils.hideKeyboard(fragment.view)
                fragment.activeModel.emtReceiveTransferData?.let {
                    it.setIsDeclined(false)
                    fragment.activeModel.emtReceiveTransferData = it
                }
                fragment.contentBinding.rallarenReceiveMoneyTitle.setText(R.string.rallaren_receive_money_accept_title)
                fragment.frameBinding.model = fragment.createContinueFrame()
                fragment.listener?.onMoneyAccept()
            }
            6 -> {
                Utils.hideKeyboard(fragment.view)

                // A started flow asks for confirmation first, and the dialog's confirm button
                // resets the state through id 1; an unstarted flow resets at once. isDeclined
                // falls back to false when there is no transfer.
                if (fragment.activeModel.isReceiveMoneyInitiated) {
                    val activeTransfer = fragment.activeModel.activeTransfer.value
                    fragment.viewProvider.showRallarenReceiveMoneyDetailsCancelFlow(DebouncedOnClickListener(ReceiveMoneyCallback(fragment,
                        1)), activeTransfer?.isDeclined ?: false)
                } else {
                    fragment.resetState()
                }
            }
            else -> {
                // Every id other than 0 to 6 takes this path, validating the form and then
                // starting the accept or decline flow.
                val activeTransfer = fragment.activeModel.activeTransfer.value
                activeTransfer?.let {
                    // Without a context, validation and submission are skipped, but the keyboard
                    // is still hidden below.
                    if (fragment.context != null) {
                        var isValid = false
                        fragment.activeModel.activeTransfer.value?.let {
                            val isValidSecAnswer = fragment.presenter.validateSecurityAnswerInput(it.securityAnswer, fragment.activeModel.securityAnswerState, fragment.securityAnswerError)
                            val isValidAcctSelection = fragment.presenter.validateAccountInput(it.account, fragment.activeModel.accountState, fragment.chooseAccountError)

                            // Focus moves to the first invalid field in screen order: the security
                            // answer comes before the account, and the answer's focus is cleared
                            // before the account takes it.
                            if (!isValidSecAnswer) {
                                fragment.scrollAndRequestFocus(fragment.containerScrollView, fragment.securityAnswerStateContainerComponent, fragment.securityAnswerStateContainerComponent)
                            } else if (!isValidAcctSelection) {
                                fragment.securityAnswerStateContainerComponent.clearFocus()
                                fragment.scrollAndRequestFocus(fragment.containerScrollView, fragment.accountStateContainerComponent, fragment.accountStateContainerComponent)
                            }

                            //tracking errors
                            fragment.errorsAnalyticsTracking.apply {
                                // Each invalid field is tracked on its own, so two failures give
                                // two events.
                                if (!isValidSecAnswer) trackErrorAction(fragment.securityAnswerKey)
                                if (!isValidAcctSelection) trackErrorAction(fragment.depositToKey)
                            }

                            // For example, a declined transfer with a valid answer and no account
                            // chosen passes, and the decline flow begins; the same input on an
                            // accepted transfer fails, because accepting also needs an account.
                            isValid = if (!it.isDeclined) {
                                isValidAcctSelection && !it.isDeclined && isValidSecAnswer
                            } else {
                                isValidSecAnswer
                            }
                        }
                        // isValid stays false when the transfer value is null by the time it is
                        // read again, so nothing is submitted.
                        if (isValid) {
                            if (activeTransfer.isDeclined) {
                                fragment.interactionListener?.beginDeclineTransfer()
                            } else {
                                fragment.interactionListener?.beginAcceptTransfer()
                            }
                        }
                    }
                }
                // The keyboard is hidden whether validation passed or not, and also when there is
                // no active transfer.
                Utils.hideKeyboard(fragment.view)
            }
        }

    }
}
