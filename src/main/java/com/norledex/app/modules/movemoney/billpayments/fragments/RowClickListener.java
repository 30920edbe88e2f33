/*
 * Handles clicks on a landing row. The index picks one of three host navigation callbacks, reached
 * through the owning BillPaymentLandingFragment.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    @Override
    public final void onClick(View it) {
        // 0 is pay a bill, 1 is manage payees and 2 is upcoming transactions; owner must be a
        // BillPaymentLandingFragment, or the cast throws.
        switch (this.index) {
            case 0:
                BillPaymentLandingFragment.getNavigationListener((BillPaymentLandingFragment) this.owner).onPayBillClicked();
                return;
            case 1:
                BillPaymentLandingFragment.getNavigationListener((BillPaymentLandingFragment) this.owner).onManagePayeesClicked();
                return;
            case 2:
                BillPaymentLandingFragment.getNavigationListener((BillPaymentLandingFragment) this.owner).onUpcomingTransactionsClicked();
                return;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }

    public RowClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
