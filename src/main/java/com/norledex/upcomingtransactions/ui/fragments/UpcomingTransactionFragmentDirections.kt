/*
 * Builds the NavDirections used by the upcoming-transactions fragment to move between
 * destinations. Most actions carry only an action id through ActionOnlyNavDirections. Opening
 * details also passes a transaction id and category, while the problem dialog is built by the
 * graph-level directions.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections
import com.norledex.upcomingtransactions.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class UpcomingTransactionFragmentDirections private constructor() {
    companion object {
        fun actionShowFilter(): NavDirections = ActionOnlyNavDirections(R.id.action_showFilter)

        fun actionAddTransactions(): NavDirections = ActionOnlyNavDirections(R.id.action_addTransactions)

        fun actionOpenTransactionDetails(
            transactionId: String,
            category: TransactionCategory
        ): NavDirections =
            ActionOpenTransactionDetails(transactionId, category)

        /**
         * This function defines no action id of its own and returns whatever the graph-level
         * directions build for these problems.
         */
        fun actionProblemDialog(problems: Problems): NavDirections =
            NavigationUpcomingTransactionsDirections.actionProblemDialog(problems)

        fun actionUpcomingTransactionFragmentToFailedCancelledTransactionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_upcomingTransactionFragment_to_failedCancelledTransactionsFragment)
    }
}
