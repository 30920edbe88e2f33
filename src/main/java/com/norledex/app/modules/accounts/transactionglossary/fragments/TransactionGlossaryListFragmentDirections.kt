/*
 * Builds the argument-free NavDirections for the list-to-details action, using the same action id
 * the list fragment navigates with.
 */
package com.norledex.app.modules.accounts.transactionglossary.fragments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.app.R

@StabilityInferred(parameters = 1)
class TransactionGlossaryListFragmentDirections {

    companion object {

        fun actionListToDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_list_to_details)
        }
    }
}
