/*
 * Collects transaction detail UI states and writes each Success payload into the fragment's view
 * binding. Loading and Error emissions change nothing, so the screen keeps whatever the last
 * Success wrote. Each Success resets every field it touches, including visibilities, so a later
 * state fully replaces an earlier one rather than merging with it.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.core.view.isVisible
import com.norledex.app.modules.accounts.holders.MultiActionClickListener
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.tools.basic.resources.getString
import com.norledex.upcomingtransactions.ui.models.TransactionDataDetails
import com.norledex.upcomingtransactions.ui.models.TransactionUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The state Collector for [TransactionDetailsFragment].
 */
internal class TransactionDetailsStateCollector(
    private val fragment: TransactionDetailsFragment,
) : FlowCollector<TransactionUiState<TransactionDataDetails>> {
    /**
     * Called once per emitted state on the collecting coroutine. Views are updated only in the
     * Success branch, so the first Success after an Error shows fresh data without any explicit
     * clearing.
     */
    override suspend fun emit(value: TransactionUiState<TransactionDataDetails>) {
            when (value) {
                TransactionUiState.Loading -> {}
                is TransactionUiState.Error -> {}
                is TransactionUiState.Success -> {
                    with(fragment.binding) {
                        amountText.apply {
                            text = value.data.amountText
                            contentDescription = value.data.amountText
                        }
                        // Fields such as the nickname, receiver details, sender texts and
                        // frequency are resolved through the fragment's getString helper. Amount,
                        // balances and date are assigned as they arrive.
                        toNickNameText.text = fragment.getString(value.data.toNickNameText)
                        toReceiver.apply {
                            text = fragment.getString(value.data.toDetails)
                            contentDescription = value.data.toDetailsAccessibility
                        }
                        // The receiver balance text is only written when visible; its visibility
                        // is set on every Success so a balance shown earlier can be hidden.
                        if (value.data.receiverBalanceVisible) {
                            toBalance.apply {
                                text = value.data.receiverBalance
                                contentDescription = value.data.receiverBalanceAccessible
                                isVisible = value.data.receiverBalanceVisible
                            }
                        }
                        toBalance.isVisible = value.data.receiverBalanceVisible
                        fromText.text = fragment.getString(value.data.fromText)
                        fromBalance.text = value.data.fromAccountBalance
                        fromTextDetails.apply {
                            text = fragment.getString(value.data.fromTextDetails)
                            contentDescription = value.data.fromAccountAccessibility
                        }
                        frequencyText.text = fragment.getString(value.data.frequency)
                        dateText.text = value.data.dateText
                        // Toggling whole groups hides a row's label and value together. Note that
                        // messageText below is still assigned when messageGroup is hidden.
                        frequencyGroup.isVisible = value.data.frequencyVisible
                        messageGroup.isVisible = value.data.messageVisible
                        messageText.text = value.data.messageText
                        // The transfer message is shown only when the category equals
                        // TransactionCategory.EMT; every other category hides it.
                        transferMessage.isVisible = value.data.category == TransactionCategory.EMT

                        // setOnClickListener keeps a single listener, so each Success replaces the
                        // previous listener instead of stacking another.
                        deleteButton.setOnClickListener(MultiActionClickListener(fragment, 28))
                    }

                }
            }
    }
}
