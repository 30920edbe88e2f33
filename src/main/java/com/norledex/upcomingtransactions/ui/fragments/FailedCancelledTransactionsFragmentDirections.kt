/*
 * Holds the navigation actions the failed transactions screen uses: the problem dialog, through
 * the graph-wide direction, and the filter dialog.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections
import com.norledex.upcomingtransactions.R

class FailedCancelledTransactionsFragmentDirections private constructor() {
    companion object {
        fun actionProblemDialog(problems: Problems): NavDirections {
            return NavigationUpcomingTransactionsDirections.actionProblemDialog(problems)
        }

        /**
         * The filter action takes no arguments, so only its action id is needed.
         */
        fun actionShowFilter(): NavDirections =
            ActionOnlyNavDirections(R.id.action_showFilter)
    }
}
