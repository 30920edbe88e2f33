/*
 * Turns a tap into either cancelling or submitting a transaction search, picked by the action code
 * fixed when the listener is created.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

public final class SearchTransactionClickListener implements View.OnClickListener {
    // 0 cancels the search, anything else submits it
    public final int action;
    public final SearchTransactionFragment fragment;

    public SearchTransactionClickListener(SearchTransactionFragment searchTransactionFragment, int i) {
        this.action = i;
        this.fragment = searchTransactionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchTransactionFragment searchTransactionFragment = this.fragment;
        // Both paths call static helpers on the fragment class with the held fragment; codes 1, 2
        // or -1 all reach submitSearch.
        switch (this.action) {
            case 0:
                SearchTransactionFragment.cancelSearch(searchTransactionFragment);
                return;
            default:
                SearchTransactionFragment.submitSearch(searchTransactionFragment);
                return;
        }
    }
}
