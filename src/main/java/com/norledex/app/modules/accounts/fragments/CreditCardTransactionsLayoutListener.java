/*
 * One-shot layout listener that calls onTransactionListRotated on the fragment's listener after
 * the list's next layout.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

public final class CreditCardTransactionsLayoutListener implements View.OnLayoutChangeListener {


    public final CreditCardTransactionsListFragment fragment;

    public CreditCardTransactionsLayoutListener(final CreditCardTransactionsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        CreditCardTransactionsListFragment fragment = this.fragment;
        // Removing itself first makes the callback fire once per registration, not on every later
        // layout pass.
        fragment.getListView().removeOnLayoutChangeListener(this);
        fragment.listener.onTransactionListRotated();
    }
}
