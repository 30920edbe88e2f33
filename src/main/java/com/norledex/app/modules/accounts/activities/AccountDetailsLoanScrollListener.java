/*
 * Keeps the loan details screen's floating action button in step with list scrolling. Scrolling
 * the content down hides it, scrolling up shows it, and it always reappears when the list comes to
 * rest. While touch accessibility is enabled, scroll deltas are ignored and only the idle state
 * shows the button.
 */
package com.norledex.app.modules.accounts.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.tools.system.AccessibilityUtils;

public final class AccountDetailsLoanScrollListener extends RecyclerView.OnScrollListener
{
    public final AccountDetailsLoanActivity activity;

    public AccountDetailsLoanScrollListener(AccountDetailsLoanActivity accountDetailsLoanActivity) {
        this.activity = accountDetailsLoanActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. The accessibility check does not apply here,
        // so the button is shown whenever a scroll ends.
        if (this.activity.getFab() != null && newState == 0) {
            this.activity.getFab().show();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AccountDetailsLoanActivity accountDetailsLoanActivity = this.activity;
        // The null check goes through getFab(), and the calls below then use the `fab` field
        // directly.
        if (accountDetailsLoanActivity.getFab() != null) {
            // With touch accessibility on, a hidden button stays hidden until the next idle state
            // shows it.
            if (AccessibilityUtils.isTouchAccessibilityEnabled(accountDetailsLoanActivity)) {
                return;
            }
            // Hide and show are only called when the state would actually change.
            if (dy > 0 && accountDetailsLoanActivity.fab.getVisibility() == View.VISIBLE) {
                accountDetailsLoanActivity.fab.hide();
            } else if (dy < 0 && accountDetailsLoanActivity.fab.getVisibility() != View.VISIBLE) {
                accountDetailsLoanActivity.fab.show();
            }
        }
    }
}
