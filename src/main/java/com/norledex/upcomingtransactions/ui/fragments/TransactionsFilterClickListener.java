/*
 * Maps a button index to a transaction category in the upcoming transactions filter dialog. The
 * listener holds the dialog fragment and a fixed option. On click it calls selectCategory with
 * ANY, BILL, TRANSFER or EMT for 0 to 3, while any other index dismisses the dialog without a
 * selection.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import android.view.View;

import com.norledex.ebanking.models.TransactionCategory;

public final class TransactionsFilterClickListener implements View.OnClickListener {
    /**
     * This value cannot change after construction, so each button needs its own instance. For
     * example, option 3 always selects EMT, while 4, 99 or any negative value reach the default
     * branch and only dismiss.
     */
    public final int option;
    public final TransactionsFilterDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        TransactionsFilterDialogFragment transactionsFilterDialogFragment = this.fragment;
        // 0..3 select a category filter, otherwise the dialog is closed
        switch (this.option) {
            case 0:
                TransactionsFilterDialogFragment.Companion companion = TransactionsFilterDialogFragment.Companion;
                transactionsFilterDialogFragment.selectCategory(TransactionCategory.ANY);
                return;
            case 1:
                TransactionsFilterDialogFragment.Companion companion2 = TransactionsFilterDialogFragment.Companion;
                transactionsFilterDialogFragment.selectCategory(TransactionCategory.BILL);
                return;
            case 2:
                TransactionsFilterDialogFragment.Companion companion3 = TransactionsFilterDialogFragment.Companion;
                transactionsFilterDialogFragment.selectCategory(TransactionCategory.TRANSFER);
                return;
            case 3:
                TransactionsFilterDialogFragment.Companion companion4 = TransactionsFilterDialogFragment.Companion;
                transactionsFilterDialogFragment.selectCategory(TransactionCategory.EMT);
                return;
            default:
                TransactionsFilterDialogFragment.Companion companion5 = TransactionsFilterDialogFragment.Companion;
                // No category is passed here, so whatever category the dialog last selected stays
                // in effect.
                transactionsFilterDialogFragment.dismiss();
                return;
        }
    }

    /**
     * The fragment comes first and the option second, the reverse of the field declaration order.
     */
    public TransactionsFilterClickListener(TransactionsFilterDialogFragment transactionsFilterDialogFragment, int i2) {
        this.option = i2;
        this.fragment = transactionsFilterDialogFragment;
    }
}
