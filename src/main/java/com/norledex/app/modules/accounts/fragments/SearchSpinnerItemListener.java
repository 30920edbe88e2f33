/*
 * Serves two spinners of SearchTransactionFragment from one class, chosen by mode, and copies the
 * item at the selected position into a fragment field. Mode 0 reads locationAdapter into
 * transactionType; any other mode reads txMethodAdapter into transactionMethod.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;
import android.widget.AdapterView;

public final class SearchSpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final SearchTransactionFragment fragment;

    public SearchSpinnerItemListener(SearchTransactionFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    private final void handleFirstSpinnerUnused(AdapterView adapterView) {
    }

    private final void handleSecondSpinnerUnused(AdapterView adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long id) {
        // The spinner position is used directly as the adapter index. For example, picking
        // position 2 in mode 0 stores locationAdapter.getItem(2).
        switch (this.mode) {
            case 0:
                SearchTransactionFragment searchTransactionFragment = this.fragment;
                searchTransactionFragment.transactionType = searchTransactionFragment.locationAdapter.getItem(i);
                return;
            default:
                SearchTransactionFragment searchTransactionFragment2 = this.fragment;
                searchTransactionFragment2.transactionMethod = searchTransactionFragment2.txMethodAdapter.getItem(i);
                return;
        }
    }

    /**
     * Changes no fragment field, so a value chosen earlier stays in place.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        int i = this.mode;
    }
}
