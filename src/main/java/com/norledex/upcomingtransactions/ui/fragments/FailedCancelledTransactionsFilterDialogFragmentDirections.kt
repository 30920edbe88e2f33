/*
 * Gives the filter dialog a typed navigation action to the problem dialog, handing the Problems on
 * to the graph-wide direction of the upcoming transactions navigation.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.NavDirections

import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections

class FailedCancelledTransactionsFilterDialogFragmentDirections private constructor() {
    companion object {
        fun actionProblemDialog(problems: Problems): NavDirections {
            return NavigationUpcomingTransactionsDirections.actionProblemDialog(problems)
        }
    }
}
