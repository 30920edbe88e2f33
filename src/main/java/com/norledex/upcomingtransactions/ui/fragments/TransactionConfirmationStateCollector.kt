/*
 * Fills the transaction confirmation screen from TransactionUiState values. Loading is ignored.
 * Success writes the reference number, amount, both parties, frequency and date into the
 * fragment's binding and wires its two buttons. Error shows the problems dialog through the
 * hosting activity. Resource fields are resolved with fragment.getString, and preformatted strings
 * are assigned directly.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.core.view.isVisible
import com.norledex.android.mobi.banking.extensions.showProblemsDialog
import com.norledex.tools.basic.resources.getString
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.ui.models.TransactionDataDetails
import com.norledex.upcomingtransactions.ui.models.TransactionUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The state collector that runs for Transaction Confirmation Screen.
 */
internal class TransactionConfirmationStateCollector(
    private val fragment: TransactionConfirmationFragment,
) : FlowCollector<TransactionUiState<TransactionDataDetails>> {
    override suspend fun emit(value: TransactionUiState<TransactionDataDetails>) {
        when (value) {
            TransactionUiState.Loading -> {}
            is TransactionUiState.Success -> {
                with(fragment.binding) {
                    // The reference number is inserted as the argument of the
                    // label_reference_number format string.
                    referenceNumber.text = fragment.getString(R.string.label_reference_number, value.data.referenceNumber)
                    amountText.text = value.data.amountText
                    toNickNameText.text = fragment.getString(value.data.toNickNameText)
                    toReceiver.text = fragment.getString(value.data.toDetails)
                    fromText.text = fragment.getString(value.data.fromText)
                    fromBalance.text = value.data.fromAccountBalance
                    fromTextDetails.text = fragment.getString(value.data.fromTextDetails)
                    frequencyText.text = fragment.getString(value.data.frequency)
                    // The frequency group and the transfer date group read the same flag inverted,
                    // so exactly one is visible: true shows frequency and hides the date, and
                    // false does the opposite.
                    frequencyGroup.isVisible = value.data.frequencyVisible
                    transferDateGroup.isVisible = value.data.frequencyVisible.not()
                    // dateLabel is a resource resolved by getString, while dateText below is used
                    // as given.
                    transferDateLabel.text = fragment.getString(value.data.dateLabel)
                    transferDateText.text = value.data.dateText
                    endingText.text = fragment.getString(value.data.frequencyEndingText)
                    // Listener case 0 is attached to the upcoming transactions button and case 1
                    // to the my accounts button.
                    upComingTransactionsButton.setOnClickListener(TransactionConfirmationClickListener(fragment, 0))
                    myAccountsButton.setOnClickListener(TransactionConfirmationClickListener(fragment, 1))
                }
            }
            is TransactionUiState.Error -> {
                // An error is shown through the activity's showProblemsDialog, not through
                // navigation from this fragment.
                fragment.requireActivity().showProblemsDialog(value.problems)
            }
        }
    }
}
