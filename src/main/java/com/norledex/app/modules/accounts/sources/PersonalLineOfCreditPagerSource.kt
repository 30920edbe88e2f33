/*
 * Supplies the personal line of credit details pager with a summary page and a transactions page,
 * adding each fragment before its tab so the two stay aligned by index.
 */
package com.norledex.app.modules.accounts.sources

import com.norledex.app.R
import com.norledex.app.modules.accounts.fragments.PersonalLineOfCreditSummaryFragment
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment
import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter
import com.norledex.framework.controllers.multiuse.provider.PagerProviderSource
import com.norledex.framework.controllers.tabs.PageTabController

class PersonalLineOfCreditPagerSource : PagerProviderSource {
    companion object {
        const val TAB_INFORMATION = "TAB_INFORMATION"
        const val TAB_TRANSACTIONS = "TAB_TRANSACTIONS"
    }

    @Deprecated("Deprecated in Java", ReplaceWith("R.layout.fragment_accounts_details_pager", "com.norledex.app.R"))
    override fun getLayoutId() = R.layout.fragment_accounts_details_pager

    override fun createTabsAndPages(
        adapter: FixedFragmentViewPagerAdapter,
        tabController: PageTabController
    ) {
        // Tab key TAB_INFORMATION labels the summary fragment here, and only this tab passes true
        // as the last argument.
        adapter.addFragment(PersonalLineOfCreditSummaryFragment::class.java)
        tabController.addTabGroup(
            TAB_INFORMATION,
            R.string.myaccounts_details_personal_line_of_credit_account_info,
            null,
            true
        )

        // Shares TransactionsListFragment and the credit card transactions label with the deposit
        // pager.
        adapter.addFragment(TransactionsListFragment::class.java)
        tabController.addTabGroup(
            TAB_TRANSACTIONS,
            R.string.myaccounts_details_credit_card_tab_transactions,
            null,
            false
        )
    }
}
