/*
 * Supplies the navigation action from the GIC bottom sheet to the account details screen, carrying
 * no arguments.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.app.R

class BottomSheetFragmentGicDirections {
    companion object {
        fun actionBottomSheetFragmentGicToAccountDetailsGicFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bottomSheetFragmentGic_to_accountDetailsGicFragment)
    }
}
