/*
 * Supplies the transaction history landing screen with a view pager layout and its pages.
 * createTabsAndPages adds each list fragment and its tab together, so page order and tab order
 * always match. The receive-money page is left out when isStopTransaction is true. The flag must
 * be set before createTabsAndPages runs, because it is only read there.
 */
package com.norledex.rallaren.transactionhistory

import com.norledex.rallaren.R
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryReceiveMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryRequestMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistorySendMoneyStatusListFragment
import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter
import com.norledex.framework.controllers.multiuse.provider.PagerProviderSource
import com.norledex.framework.controllers.tabs.PageTabController

class RallarenTransactionHistoryLandingSource : PagerProviderSource {

    /**
     * When true, there are two pages (send, request) instead of three. Setting it after
     * createTabsAndPages has run does not remove a page that was already added.
     */
    var isStopTransaction = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_view_pager
    }

    override fun createTabsAndPages(
        adapter: FixedFragmentViewPagerAdapter,
        tabController: PageTabController
    ) {
        // Send money is always the first page, and only its tab passes true as the last
        // addTabGroup argument.
        adapter.addFragment(RallarenTransactionHistorySendMoneyStatusListFragment::class.java)
        tabController.addTabGroup("TAB_SEND_MONEY", R.string.rallaren_transaction_history_tab_send_money, null, true)

        if (!isStopTransaction) {
            adapter.addFragment(RallarenTransactionHistoryReceiveMoneyStatusListFragment::class.java)
            tabController.addTabGroup("TAB_RECEIVE_MONEY", R.string.rallaren_transaction_history_tab_receive_money, null, false)
        }

        adapter.addFragment(RallarenTransactionHistoryRequestMoneyStatusListFragment::class.java)
        tabController.addTabGroup("TAB_REQUEST_MONEY", R.string.rallaren_transaction_history_tab_request_money, null, false)
    }
}
