/*
 * Supplies the navigation actions reachable from the transaction details screen, for the
 * navigation controller to follow.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections
import com.norledex.upcomingtransactions.R

class TransactionDetailsFragmentDirections private constructor() {
    companion object {


        /**
         * Delegates to the graph-level directions, passing the problems through as the action's
         * argument.
         */
        fun actionProblemDialog(problems: Problems): NavDirections = NavigationUpcomingTransactionsDirections.actionProblemDialog(
            problems = problems
        )

        /**
         * Deleting needs no arguments, so only the action id is wrapped.
         */
        fun actionDeleteTransaction(): NavDirections = ActionOnlyNavDirections(R.id.action_deleteTransaction)
    }
}
