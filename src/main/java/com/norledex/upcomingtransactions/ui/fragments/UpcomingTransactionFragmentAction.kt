/*
 * A one-argument function chosen by caseIndex. Index 0 treats the argument as an adapter position
 * and returns whether the item view type there is 0. Any other index treats it as a transaction
 * id, looks the transaction up in the view model, and either opens its details or shows the
 * problems dialog.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.extensions.showProblemsDialog
import com.norledex.framework.services.models.Problems

class UpcomingTransactionFragmentAction(
    private val fragment: UpcomingTransactionFragment,
    private val caseIndex: Int
): (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        return when(caseIndex) {
            0 -> {
                // The unchecked cast throws ClassCastException if a non-Int argument is passed.
                val position = value as Int
                // Negative positions are clamped to 0, so -3 checks item 0. Positions past the end
                // are not clamped.
                return fragment.adapter.getItemViewType(if(position > 0) position else 0) == 0
            }
            else -> {
                val transactionId = value as String
                // navigate returns Unit, not null, so the run branch below runs only when
                // getSelectedTransaction returns null.
                fragment.viewModel.getSelectedTransaction(transactionId)?.let { selectedTransaction ->
                    fragment.findNavController().navigate(UpcomingTransactionFragmentDirections.actionOpenTransactionDetails(selectedTransaction.id, selectedTransaction.category))
                } ?: run {
                    // A transaction id with no match shows the problems dialog with a fixed code
                    // instead of navigating.
                    fragment.requireActivity().showProblemsDialog(Problems("0001"))
                }
                return  Unit
            }
        }
    }
}
