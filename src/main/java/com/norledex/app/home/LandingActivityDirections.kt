/*
 * Exposes the problem dialog action for the landing activity by delegating to the upcoming
 * transactions directions, which build the NavDirections from the given problems.
 */
package com.norledex.app.home

import androidx.navigation.NavDirections
import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections

class LandingActivityDirections {
    companion object {
        fun actionProblemDialog(problems: Problems): NavDirections {
            return NavigationUpcomingTransactionsDirections.actionProblemDialog(problems)
        }
    }
}
