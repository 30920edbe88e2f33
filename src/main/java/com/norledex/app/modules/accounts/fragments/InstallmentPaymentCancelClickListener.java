/*
 * Handles the buttons of the cancel-payment alert. Every click dismisses the alert. Only the
 * positive button then passes the currently selected installment payment to the fragment's
 * interaction listener.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.app.R;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

/**
 * Click listener for the cancel installment payment alert; cancels the selected payment on the positive button
 */
public final class InstallmentPaymentCancelClickListener implements View.OnClickListener
{
    public final InstallmentPaymentDetailsFragment fragment;
    public final SimpleAlertFragment alertFragment;
    
    public InstallmentPaymentCancelClickListener(InstallmentPaymentDetailsFragment fragment, SimpleAlertFragment alertFragment)
    {
        this.fragment = fragment;
        this.alertFragment = alertFragment;
    }
    
    @Override
    public void onClick(View view)
    {
        // Dismissed for every button, so a negative click only closes the alert.
        alertFragment.dismiss();
        // The button is identified by its view id; any view other than R.id.positive counts as a
        // decline.
        if (view.getId() == R.id.positive)
        {
            // The selected payment is read from historyViewModel at click time, not captured when
            // the listener is built.
            fragment.interactionListener.onCancelInstallmentPayment(fragment.historyViewModel.getSelectedInstallmentPayment());
        }
    }
}
