/*
 * Builds the two navigation actions for the delete dialog. actionDeleteConfirmationTransaction
 * navigates by action id with no arguments. actionProblemDialog passes Problems through to the
 * graph-wide problem-dialog action.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections
import com.norledex.upcomingtransactions.R

class DeleteTransactionFragmentDirections private constructor() {
    companion object {
        fun actionDeleteConfirmationTransaction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_deleteConfirmationTransaction)
        }

        fun actionProblemDialog(problems: Problems): NavDirections {
            return NavigationUpcomingTransactionsDirections.actionProblemDialog(
                problems)
        }
    }
}
