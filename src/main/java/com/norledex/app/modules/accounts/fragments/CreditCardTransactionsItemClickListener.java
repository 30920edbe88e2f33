/*
 * Routes taps in the credit card transactions list: a tap on the pending view shows a contextual
 * alert, and anything else goes to the list view.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.app.R;
import com.norledex.framework.adapters.BaseDateAdapter;

public final class CreditCardTransactionsItemClickListener implements BaseDateAdapter.OnClickListener {


    public final CreditCardTransactionsListFragment fragment;

    public CreditCardTransactionsItemClickListener(final CreditCardTransactionsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view, final int n, final long n2) {
        if (view.getId() == R.id.pending) {
            final CreditCardTransactionsListFragment fragment = this.fragment;
            fragment.showPendingContextualAlert();
        }
        else {
            // performItemClick hands the tap to the list view's own item click handling, with the
            // same position and id.
            this.fragment.getListView().performItemClick(view, n, n2);
        }
    }
}
