/*
 * Runs one of several summary-screen actions, chosen by switchId, as a no-argument function
 * object. Id 0 returns the fragment's parent fragment. Id 1 logs a renew-call event and opens the
 * dialer. Id 2 logs a tooltip event and shows the remaining-amortization dialog, and any other id
 * hides that dialog.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.content.Intent
import android.net.Uri
import com.norledex.accounts.mortgage.analytics.accountDetailsMortgageAnalyticsTracking
import com.norledex.app.R

class AccountDetailsMortgageSummaryAction(
    val fragment: AccountDetailsMortgageSummaryFragment,
    val switchId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                // Only this branch returns a real value; requireParentFragment throws if the
                // fragment has no parent fragment.
                return fragment.requireParentFragment()
            }

            1 -> {
                with(fragment) {
                    accountDetailsMortgageAnalyticsTracking.trackMyAccountDetailsMortgageRenewCallAction()
                    val phone = getString(R.string.accounts_details_mortgage_contact_us_phone)
                    startActivity(
                        Intent(Intent.ACTION_DIAL).apply {
                            // ACTION_DIAL only fills the dialer with the number; the user still
                            // places the call.
                            data = Uri.parse("tel:$phone")
                        }
                    )
                }
            }

            2 -> {
                accountDetailsMortgageAnalyticsTracking.trackRemainingAmortizationInfoToolTipAction()
                fragment.viewModel.showRemainingAmortizationDialog(true)
            }

            3 -> {
                fragment.viewModel.showRemainingAmortizationDialog(false)
            }

            else -> {
                fragment.viewModel.showRemainingAmortizationDialog(false)
            }
        }
        // Every branch except id 0 ends here and returns Unit.
        return Unit
    }
}
