/*
 * Packs two fragment actions into one zero-argument function, chosen by an integer id.
 */
package com.norledex.accounts.gic.ui.fragment

import android.content.Context

import com.norledex.android.mobi.banking.tools.util.DisplayUtils

class GicInfoFragmentAction (
    @JvmField val fragment: AccountDetailsGicInfoFragment,
    @JvmField val actionId: Int
): Function0<Any> {
    /**
     * Id 0 yields the tablet-or-larger check; every other id sets the error state and yields Unit.
     */
    override operator fun invoke(): Any = when (actionId) {
        0 -> {
            val context: Context = fragment.requireContext()
            DisplayUtils(context).isTabletOrLarger()
        }
        else -> {
            fragment.viewModel.setDocHubOffErrorState()
            Unit
        }
    }
}
