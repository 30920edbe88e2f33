/*
 * Builds navigation directions for the upcoming-transactions graph; the private constructor leaves
 * the companion factory as the only way in.
 */
package com.norledex.upcomingtransactions

import androidx.navigation.NavDirections
import com.norledex.framework.services.models.Problems

class NavigationUpcomingTransactionsDirections private constructor() {
    companion object {
        fun actionProblemDialog(problems: Problems): NavDirections =
            ActionProblemDialog(problems)
    }
}
