/*
 * Supplies the two pages of the credit card details pager: a summary page and a transactions page.
 * Each page is added to the adapter right before its tab, so tab index matches page index, which
 * is what the deprecated position constants 0 and 1 encode.
 */
package com.norledex.app.modules.accounts.sources

import android.os.Bundle
import com.norledex.app.R
import com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment
import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment
import com.norledex.ebanking.models.Account
import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter
import com.norledex.framework.controllers.multiuse.provider.PagerProviderSource
import com.norledex.framework.controllers.tabs.PageTabController

class CreditCardPagerSource(private val account: Account) : PagerProviderSource {

    companion object {
        @Deprecated("")
        const val TAB_POSITION_SUMMARY = 0
        @Deprecated("")
        const val TAB_POSITION_TRANSACTIONS = 1

        const val TAB_SUMMARY = "TAB_SUMMARY"
        const val TAB_TRANSACTIONS = "TAB_TRANSACTIONS"
    }

    @Deprecated("Deprecated in Java", ReplaceWith("R.layout.fragment_accounts_details_pager", "com.norledex.app.R"))
    override fun getLayoutId() = R.layout.fragment_accounts_details_pager

    override fun createTabsAndPages(
        adapter: FixedFragmentViewPagerAdapter,
        tabController: PageTabController
    ) {
        // Only the summary fragment gets the account id, under the "KEY_ACCOUNT" key; the
        // transactions fragment is added without arguments.
        val args = Bundle().apply {
            putSerializable("KEY_ACCOUNT", account.accountId)
        }
        adapter.addFragment(
            CreditCardSummaryFragment::class.java, args
        )
        // The summary tab is the only one passing true as the last argument.
        tabController.addTabGroup(
            TAB_SUMMARY,
            R.string.myaccounts_details_credit_card_tab_summary,
            null,
            true
        )
        // Added second, so it sits at position 1 alongside the TAB_TRANSACTIONS tab.
        adapter.addFragment(CreditCardTransactionsListFragment::class.java)
        tabController.addTabGroup(
            TAB_TRANSACTIONS,
            R.string.myaccounts_details_credit_card_tab_transactions,
            null,
            false
        )
    }
}
