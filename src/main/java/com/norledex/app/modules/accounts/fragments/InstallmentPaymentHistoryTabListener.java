/*
 * Responds to tab selection on the installment payment history screen. If the controller reports
 * tab "1" as current, it moves the pager to page 1 and reports true. Otherwise it asks the
 * listener to fetch eligible transactions and reports false. In both cases it stores the selected
 * tab in the view model as an Integer.
 */
package com.norledex.app.modules.accounts.fragments;

import com.norledex.framework.controllers.tabs.SystemTabController;
import com.google.android.material.tabs.TabLayout;

/**
 * Handles tab events for {@link InstallmentPaymentHistoryFragment}
 *
 */
public final class InstallmentPaymentHistoryTabListener extends SystemTabController.Listener
{
    public final InstallmentPaymentHistoryFragment fragment;
    
    public InstallmentPaymentHistoryTabListener(InstallmentPaymentHistoryFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onTabSelected(String tab, TabLayout.Tab systemTab)
    {
        // The branch depends on the controller's current tab, not on the tab argument.
        if (fragment.tabController.isTab("1"))
        {
            // The pager is scrolled with animation. The other branch does not move the pager.
            fragment.viewPager.setCurrentItem(1, true);
            fragment.listener.onSelectedTabChange(true);
        }
        else
        {
            fragment.listener.fetchEligibleTransactions();
            fragment.listener.onSelectedTabChange(false);
        }
        // Integer.valueOf throws NumberFormatException for a non-numeric tab; for example, "1" is
        // stored as 1.
        fragment.viewModel.setSelectedTabLiveData(Integer.valueOf(tab));
    }
}
