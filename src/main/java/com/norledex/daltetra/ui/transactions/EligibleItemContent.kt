/*
 * Item renderer for a lazy list. When invoked with an index, it reads the transaction presenter at
 * that position and passes its status, two description lines, masked card number and amount to
 * EligibilityTileTransaction. A tap sends the transaction id to
 * viewModel.onTransactionItemClicked.
 */
package com.norledex.daltetra.ui.transactions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.norledex.daltetra.ui.screens.transactions.DalteTraEligibleTransactionsViewModel
import com.norledex.daltetra.ui.screens.transactions.onTransactionItemClicked
import com.norledex.daltetra.ui.screens.transactions.presenters.EligibleTransactionPresenter
import com.norledex.daltetra.ui.transactions.components.EligibilityTileTransaction

/**
 * Lazy list row of one eligible transaction; a tap selects it for an installment plan.
 */
internal class EligibleItemContent(
    private val transactions: List<EligibleTransactionPresenter>,
    private val viewModel: DalteTraEligibleTransactionsViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within transactions, so the lazy list's item count has to match
        // transactions.size.
        val transaction = transactions[index]
        // orEmpty turns a null status, card number or id into "", so a tap on an item without an
        // id passes an empty string.
        EligibilityTileTransaction(
            contentStatus = transaction.eligibleTransactionsStatus.orEmpty(),
            transactionDescriptionLine1 = transaction.formatTransactionDescriptionLine1(),
            transactionDescriptionLine2 = transaction.formatTransactionDescriptionLine2(),
            creditCardNumber = transaction.formatMaskedCreditCardNumber().orEmpty(),
            amount = transaction.formatAmount(),
            onClick = { viewModel.onTransactionItemClicked(transaction.id.orEmpty()) }
        )
    }
}
