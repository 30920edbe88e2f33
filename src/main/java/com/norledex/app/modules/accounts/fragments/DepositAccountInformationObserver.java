/*
 * Observer for the deposit account information fragment: action 0 passes a change-account-type
 * eligibility flag to the adapter, and any other action refreshes the access-to-deposited-funds
 * data. Both branches then reset the adapter.
 */
package com.norledex.app.modules.accounts.fragments;

import androidx.lifecycle.Observer;

import com.norledex.app.modules.accounts.data.model.AccessToDepositFundData;

public final class DepositAccountInformationObserver implements Observer {

    public final DepositAccountInformationFragment fragment;
    public final int action;

    public DepositAccountInformationObserver(final DepositAccountInformationFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch(action) {
            case 0:
                final Boolean b = (Boolean)o;
                final DepositAccountInformationFragment fragment = this.fragment;
                fragment.getAdapter().setChangeAccountTypeEligibility(b);
                fragment.getAdapter().reset();
                break;
            default:
                final AccessToDepositFundData accessToDepositFundData = (AccessToDepositFundData)o;
                final DepositAccountInformationFragment fragment2 = this.fragment;
                // The adapter receives the current value of the view model's
                // access-to-deposited-funds LiveData, read at the moment of the change.
                fragment2.getAdapter().setAccessToDepositFundData(fragment2.accountViewModel.getAccessToDepositedFundsContent().getValue());
                fragment2.getAdapter().reset();
                break;
        }
    }
}
