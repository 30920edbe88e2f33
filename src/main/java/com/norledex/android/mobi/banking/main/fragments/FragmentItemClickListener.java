/*
 * Handles taps on list items for three kinds of fragment, chosen by the integer mode given at
 * construction. Mode 0 casts the fragment to SavedCardsFragment, passes the tapped card to its
 * login fragment's showProfile and then dismisses the dialog. Mode 1 stores the tapped credit card
 * transaction in the view model before notifying the listener. Any other mode handles a
 * TransactionsListFragment. The mode must match the fragment's actual class, otherwise the cast
 * throws ClassCastException.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;

import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.ebanking.models.Transaction;

public final class FragmentItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final DialogFragment fragment;

    public FragmentItemClickListener(DialogFragment dialogFragment, int mode) {
        this.mode = mode;
        this.fragment = dialogFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Transaction transaction;
        switch (this.mode) {
            case 0:
                SavedCardsFragment savedCardsFragment = (SavedCardsFragment) this.fragment;
                savedCardsFragment.loginFragment.showProfile(savedCardsFragment.cardListAdapter.getItem(position));
                savedCardsFragment.dismiss();
                return;
            case 1:
                CreditCardTransactionsListFragment creditCardTransactionsListFragment = (CreditCardTransactionsListFragment) this.fragment;
                transaction = creditCardTransactionsListFragment.getTransactionAdapter().getItemData(position);
                creditCardTransactionsListFragment.viewModel.setSelectedTransaction(transaction);
                creditCardTransactionsListFragment.listener.onTransactionSelected(transaction);
                return;
            default:
                TransactionsListFragment transactionsListFragment = (TransactionsListFragment) this.fragment;
                // The chained assignment keeps the tapped item in graphTransaction and passes that
                // same object to the listener.
                transaction = transactionsListFragment.graphTransaction = transactionsListFragment.getItemForPosition(position);
                transactionsListFragment.listener.onTransactionSelected(transaction);
                return;
        }
    }
}
