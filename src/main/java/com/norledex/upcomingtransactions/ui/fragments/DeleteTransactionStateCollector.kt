/*
 * Renders the delete screen of DeleteTransactionFragment from a stream of TransactionUiState
 * values. Loading changes nothing. Success writes every text field into the fragment's binding and
 * wires the delete and back buttons. Error navigates to the problem dialog with the problems
 * carried by the state. Fields stored as resources are resolved through fragment.getString, while
 * formatted values such as the amount, balance and date are used as given. The binding must exist
 * whenever a state is emitted.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.fragment.findNavController
import com.norledex.tools.basic.resources.getString
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.ui.models.TransactionDataDetails
import com.norledex.upcomingtransactions.ui.models.TransactionUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The state collector that runs on [DeleteTransactionFragment].
 */
internal class DeleteTransactionStateCollector(
    private val fragment: DeleteTransactionFragment
) : FlowCollector<TransactionUiState<TransactionDataDetails>> {
    /**
     * Each Success rewrites every view again, and setOnClickListener replaces the previous
     * listener, so repeated Success emissions do not stack listeners.
     */
    override suspend fun emit(value: TransactionUiState<TransactionDataDetails>) {
        when (value) {
            // Loading leaves the views as they were, with no progress indicator set here.
            TransactionUiState.Loading -> {}
            is TransactionUiState.Success -> {
                with(fragment.binding) {
                    // deleteText is resolved first and passed as the format argument of
                    // R.string.delete_title.
                    title.text = fragment.getString(
                        R.string.delete_title,
                        fragment.getString(value.data.deleteText)
                    )
                    amountText.apply {
                        text = value.data.amountText
                        // The content description repeats the amount text, so screen readers
                        // announce the same value that is shown.
                        contentDescription = value.data.amountText
                    }
                    toNickNameText.text = fragment.getString(value.data.toNickNameText)
                    toReceiver.apply {
                        text = fragment.getString(value.data.toDetails)
                        // The accessibility label is used as given, while the visible text beside
                        // it is resolved through getString.
                        contentDescription = value.data.toDetailsAccessibility
                    }
                    fromText.text = fragment.getString(value.data.fromText)
                    fromBalance.text = value.data.fromAccountBalance
                    fromTextDetails.apply {
                        text = fragment.getString(value.data.fromTextDetails)
                        contentDescription = value.data.fromAccountAccessibility
                    }
                    dateText.text = value.data.dateText
                    // Indexes 0 and 1 choose which DeleteTransactionClickListener case each button
                    // runs.
                    deleteButton.setOnClickListener(DeleteTransactionClickListener(fragment, 0))
                    backButton.setOnClickListener(DeleteTransactionClickListener(fragment, 1))
                }
            }
            is TransactionUiState.Error -> {
                // An error navigates through this fragment's nav controller. The confirmation
                // collector instead shows problems through the activity.
                fragment.findNavController().navigate(NavigationUpcomingTransactionsDirections.actionProblemDialog(value.problems))
            }
        }
    }

}
