/*
 * Factory for the bottom sheet's two outgoing navigation actions. Each method wraps a launch mode
 * in its action class and returns it typed only as NavDirections.
 */
package com.norledex.rallaren.bottomsheet.recipients

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norledex.rallaren.contacts.RallarenAddContactFragment

@StabilityInferred(parameters = 1)
class RallarenRecipientsBottomSheetFragmentDirections {

    companion object {
        fun actionRallarenRecipientsBottomSheetFragmentToRallarenAddContactFragment(
            launchMode: RallarenAddContactFragment.LaunchMode = RallarenAddContactFragment.LaunchMode.ADD_CONTACT
        ): NavDirections = ActionToAddContactFragment(launchMode)

        /**
         * Defaults to EDIT_CONTACT, while the add action defaults to ADD_CONTACT; either method
         * accepts any mode.
         */
        fun actionRallarenRecipientsBottomSheetFragmentToRallarenEditContactFragment(
            launchMode: RallarenAddContactFragment.LaunchMode = RallarenAddContactFragment.LaunchMode.EDIT_CONTACT
        ): NavDirections =
            ActionToEditContactFragment(launchMode)
    }
}
