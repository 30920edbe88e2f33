/*
 * Handles results passed back to the fragment. A configuration state goes to AppUpgradeHelpers
 * with the login path as its callback, and a remember-card choice is checked against the card
 * limit before it reaches the view model.
 */
package com.norledex.signon.ui.fragments.signonfooters

import com.norledex.android.mobi.banking.appconfigration.AppConfigState
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers

// Mode 0 handles an app configuration state, any other mode the remember-card dialog choice.
class SignOnFooterResultHandler(
    private val fragment: SignOnSecureTokenFormFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> AppUpgradeHelpers.processMessage(
                fragment.requireActivity(),
                value as AppConfigState,
                false,
                { SignOnFooterInvoker(fragment, 2)() }
            )
            else -> {
                val rememberCard = value as Boolean
                // For example, false skips the limit check and is always forwarded, while true is
                // forwarded only when isRememberAndMaxLimitReached(true) is false.
                if (rememberCard && fragment.viewModel.isRememberAndMaxLimitReached(true)) {
                    fragment.showErrorMaxCard()
                } else {
                    fragment.viewModel.onRememberCardDialogSelection(rememberCard)
                }
            }
        }
    }
}
