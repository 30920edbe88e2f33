/*
 * Click handler that holds a TransactionsListFragment and, on each click, asks that fragment's
 * listener to open the transaction search; the fragment's listener must be set when the click
 * arrives.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

public final class SearchTransactionsClickListener implements View.OnClickListener {
    public final TransactionsListFragment fragment;

    public SearchTransactionsClickListener(TransactionsListFragment transactionsListFragment) {
        this.fragment = transactionsListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.listener.launchSearchTransactions();
    }
}
