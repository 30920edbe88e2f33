/*
 * Labels the two mortgage pager tabs, summary at position 0 and payments at position 1, matching
 * the page order in AccountMortgagePagerAdapter.
 */
package com.norledex.accounts.mortgage.ui.adapters

import com.norledex.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal class AccountMortgageTabConfiguration : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(
            when (position) {
                0 -> {
                    R.string.accounts_details_mortgage_tab_summary
                }

                1 -> {
                    R.string.accounts_details_mortgage_tab_payments
                }

                else -> {
                    // Any position past 1 throws IllegalStateException.
                    error("Invalid tab position $position")
                }
            }
        )
    }

}
