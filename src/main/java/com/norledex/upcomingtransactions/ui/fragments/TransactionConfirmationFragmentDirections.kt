/*
 * Supplies the navigation directions this confirmation screen uses; the private constructor means
 * they are reached only through the companion functions.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections
import com.norledex.upcomingtransactions.R

class TransactionConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionNavigateToConsolidatedAccountsActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_navigateToConsolidatedAccountsActivity)
    /**
     * Delegates to the graph-level directions, so the problem-dialog action and its argument come
     * from the shared navigation graph.
     */
    fun actionProblemDialog(problems: Problems): NavDirections =
        NavigationUpcomingTransactionsDirections.actionProblemDialog(problems)
  }
}
