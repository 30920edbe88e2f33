/*
 * Switches the loan details list between payments and summary content when a tab is selected, and
 * records analytics for the state shown. The tab controller is asked which tab is current; the tab
 * arguments are not used. Before the adapter swaps content, the first fully visible row of the
 * view being left is saved into the activity.
 */
package com.norledex.app.modules.accounts.activities;

import com.norledex.framework.controllers.tabs.SystemTabController;
import com.google.android.material.tabs.TabLayout;

public final class AccountDetailsLoanTabListener extends SystemTabController.Listener
{
    public final AccountDetailsLoanActivity activity;

    public AccountDetailsLoanTabListener(AccountDetailsLoanActivity accountDetailsLoanActivity) {
        this.activity = accountDetailsLoanActivity;
    }

    @Override // com.norledex.framework.controllers.tabs.SystemTabController.Listener
    public final void onTabSelected(String str, TabLayout.Tab tab) {
        AccountDetailsLoanActivity accountDetailsLoanActivity = this.activity;
        // The button is shown on every tab change, undoing any hide caused by scrolling.
        if (accountDetailsLoanActivity.getFab() != null) {
            accountDetailsLoanActivity.fab.show();
        }
        // Without an adapter, nothing is switched or tracked.
        if (accountDetailsLoanActivity.adapter != null) {
            // Any tab other than payment_tab is treated as the summary tab.
            if (accountDetailsLoanActivity.tabController.isTab("payment_tab")) {
                // Read before showPayments, so summaryPosition holds where the summary list was
                // left, not a row of the payments list.
                accountDetailsLoanActivity.summaryPosition = accountDetailsLoanActivity.layoutManager.findFirstCompletelyVisibleItemPosition();
                accountDetailsLoanActivity.adapter.showPayments();
                // The analytics call reads the account type code, so getAccount() must be non-null
                // by the time a tab is selected.
                accountDetailsLoanActivity.getMyAccountDetailsAnalytics().trackMyAccountMortgagePaymentsState(accountDetailsLoanActivity.getAccount().getType().code);
                return;
            }
            // Mirror of the payments branch: paymentPosition saves where the payments list was
            // left before the summary is shown.
            accountDetailsLoanActivity.paymentPosition = accountDetailsLoanActivity.layoutManager.findFirstCompletelyVisibleItemPosition();
            accountDetailsLoanActivity.adapter.showSummary();
            accountDetailsLoanActivity.getMyAccountDetailsAnalytics().trackMyAccountMortgageSummaryState(accountDetailsLoanActivity.getAccount().getType().code, false);
        }
    }
}
