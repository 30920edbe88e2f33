/*
 * Builds navigation actions from the details screen to an info dialog or a bottom sheet. Each
 * action carries only a destination action id and no arguments.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.app.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class ViewMoreDetailsGicFragmentDirections private constructor() {
    companion object {
        fun actionViewMoreDetailsGicFragmentToInfoDescriptionDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_viewMoreDetailsGicFragment_to_infoDescriptionDialog)

        fun actionViewMoreDetailsGicFragmentToBottomSheetFragmentGic(): NavDirections =
            ActionOnlyNavDirections(R.id.action_viewMoreDetailsGicFragment_to_bottomSheetFragmentGic)
    }
}
