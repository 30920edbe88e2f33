/*
 * Passes date adapter clicks to the fragment's list view as item clicks, so whichever item click
 * listener the list has handles them as if the row had been tapped.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.framework.adapters.BaseDateAdapter;

/**
 * Forwards date adapter clicks to the list view as item clicks
 */
public final class InstallmentPaymentTransactionDateClickListener implements BaseDateAdapter.OnClickListener
{
    public final InstallmentPaymentMyEligibleTransactionsFragment fragment;
    
    public InstallmentPaymentTransactionDateClickListener(InstallmentPaymentMyEligibleTransactionsFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View view, int position, long id)
    {
        // The view, position and id are forwarded unchanged. The boolean result, which tells
        // whether a listener ran, is ignored.
        fragment.getListView().performItemClick(view, position, id);
    }
}
