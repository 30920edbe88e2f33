/*
 * Provides navigation factories for the GIC account details screen. Each one wraps a fixed action
 * id in ActionOnlyNavDirections, so none of them carries arguments. A caller passes the result to
 * NavController.navigate.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.app.R

@StabilityInferred(parameters = 1)
class AccountDetailsGicFragmentDirections {
    companion object {
        fun actionAccountDetailsGicFragmentToSearchOptionsGicFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountDetailsGicFragment_to_searchOptionsGicFragment)

        fun actionAccountDetailsGicFragmentToBottomSheetFragmentGic(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountDetailsGicFragment_to_bottomSheetFragmentGic)

        fun actionAccountDetailsGicFragmentToInfoDescriptionDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountDetailsGicFragment_to_infoDescriptionDialog)

        /**
         * Carries no bundle; ViewMoreDetailsAction navigates with the same action id but adds the
         * selected certificate as an argument.
         */
        fun actionAccountDetailsGicFragmentToViewMoreDetailsGicFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountDetailsGicFragment_to_viewMoreDetailsGicFragment)
    }
}
