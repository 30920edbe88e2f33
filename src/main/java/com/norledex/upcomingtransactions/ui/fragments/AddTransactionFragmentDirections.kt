/*
 * Builds the navigation for the add-transaction screen, whose only action passes the given
 * Problems through to the graph-wide problem-dialog action.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.NavDirections

import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections

class AddTransactionFragmentDirections private constructor() {
    companion object {
        fun actionProblemDialog(problems: Problems): NavDirections {
            return NavigationUpcomingTransactionsDirections.actionProblemDialog(
                problems)
        }
    }
}
