/*
 * Supplies the deposit account details pager, always with an information page and, for accounts
 * that are not dormant, a transactions page. Fragments and tabs are added in matching order so
 * each tab lines up with its page.
 */
package com.norledex.app.modules.accounts.sources

import com.norledex.app.R
import com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment
import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter
import com.norledex.framework.controllers.multiuse.provider.PagerProviderSource
import com.norledex.framework.controllers.tabs.PageTabController

/**
 * Decides once at construction whether the transactions page exists.
 */
class DepositCardPagerSource(val isDormantAccount: Boolean) : PagerProviderSource {
    companion object {
        /**
         * Position 1 exists only when the account is not dormant.
         */
        const val TAB_POSITION_INFORMATION = 0
        const val TAB_POSITION_TRANSACTIONS = 1

        const val TAB_INFORMATION = "TAB_INFORMATION"
        const val TAB_TRANSACTIONS = "TAB_TRANSACTIONS"
    }

    @Deprecated("Deprecated in Java", ReplaceWith("R.layout.fragment_accounts_details_pager", "com.norledex.app.R"))
    override fun getLayoutId() = R.layout.fragment_accounts_details_pager

    override fun createTabsAndPages(
        adapter: FixedFragmentViewPagerAdapter,
        tabController: PageTabController
    ) {
        adapter.addFragment(DepositAccountInformationFragment::class.java)
        tabController.addTabGroup(
            R.id.deposit_account_information_tab,
            TAB_INFORMATION,
            R.string.myaccounts_details_deposit_account_tab_information,
            null,
            true
        )

        // The transactions tab reuses the credit card transactions label string.
        if (!isDormantAccount) {
            adapter.addFragment(TransactionsListFragment::class.java)
            tabController.addTabGroup(
                R.id.deposit_account_transactions_tab,
                TAB_TRANSACTIONS,
                R.string.myaccounts_details_credit_card_tab_transactions,
                null,
                false
            )
        } else {
            // With only the information tab present, the first touchable in the tab layout is made
            // non-clickable; this assumes the layout has at least one touchable.
            tabController.tabLayout.touchables[0].isClickable = false
        }
    }
}
