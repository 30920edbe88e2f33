/*
 * Turns a tapped row in the eligible transactions list into a selection. The transaction is
 * flagged, stored in the shared transaction view model, and then passed to the fragment's
 * listener.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.norledex.app.modules.accounts.adapters.TransactionAdapter;
import com.norledex.ebanking.models.Transaction;

/**
 * Handles list events for {@link InstallmentPaymentMyEligibleTransactionsFragment}
 *
 */
public final class InstallmentPaymentTransactionClickListener implements AdapterView.OnItemClickListener
{
    /**
     * The adapter, view model and listener are all read from this fragment at click time.
     */
    public final InstallmentPaymentMyEligibleTransactionsFragment fragment;
    
    public InstallmentPaymentTransactionClickListener(InstallmentPaymentMyEligibleTransactionsFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id)
    {
        // Position 0 is ignored
        if(pos != 0)
        {
            // The fragment's adapter must be a TransactionAdapter, or this cast throws. The
            // position is passed to getItemData unchanged.
            Transaction transaction = ((TransactionAdapter) fragment.getAdapter()).getItemData(pos);
            // The flag is set first, so the view model and the listener both receive an already
            // flagged transaction.
            transaction.setShouldShowPaceit(true);
            
            fragment.transactionViewModel.setSelectedTransaction(transaction);

            // The listener is notified only after the view model holds the selection, so it can
            // read it from there.
            fragment.listener.onTransactionSelected(transaction);
        }
    }
}
