/*
 * Exposes the filter dialog's navigation action, which forwards to the graph-level problem dialog
 * action with the given problems.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.NavDirections
import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections

class TransactionsFilterDialogFragmentDirections private constructor() {
    companion object {


        fun actionProblemDialog(problems: Problems): NavDirections = NavigationUpcomingTransactionsDirections.actionProblemDialog(
            problems = problems
        )
    }
}
