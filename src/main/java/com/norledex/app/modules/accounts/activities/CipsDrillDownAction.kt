/*
 * Wraps a drill-down activity action as a no-argument function chosen by mode. Modes 0 and 2 go
 * back, 1 opens smart search, and any other value opens the statement options website from a
 * string resource.
 */
package com.norledex.app.modules.accounts.activities

import com.norledex.app.R
import com.norledex.app.extensions.launchWebsite

class CipsDrillDownAction(
    val activity: CipsDrillDownActivity,
    val mode: Int
)
    : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                activity.launchSmartSearch()
            }
            2 -> {
                activity.onBackPressed()
            }
            else -> {
                activity.apply {
                    launchWebsite(getString(R.string.myaccounts_details_dsr_creditcard_change_statement_options_url))
                }
            }
        }
    }
}
