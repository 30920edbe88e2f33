/*
 * Observer for the deposit account available-funds fragment: action 0 takes an account detail and
 * any other action takes an account. Each branch stores the value on the fragment, passes it to
 * the adapter and resets the adapter.
 */
package com.norledex.app.modules.accounts.fragments;

import androidx.lifecycle.Observer;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailDeposit;

public final class DepositAccountFundObserver implements Observer {

    public final DepositAccountAvailableFundInformationFragment fragment;
    public final int action;

    public DepositAccountFundObserver(final DepositAccountAvailableFundInformationFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch(action) {
            case 0:
                final AccountDetail accountDetail = (AccountDetail)o;
                // Null, or a detail that is not a deposit detail, fails the instanceof test and is
                // ignored, leaving the previous detail in place.
                if (accountDetail instanceof AccountDetailDeposit) {
                    final AccountDetailDeposit accountDetailDeposit = (AccountDetailDeposit)accountDetail;
                    final DepositAccountAvailableFundInformationFragment fragment = this.fragment;
                    fragment.accountDetail = accountDetailDeposit;
                    fragment.getAdapter().setAccountDetailDeposit(accountDetailDeposit);
                    fragment.getAdapter().reset();
                    break;
                }
                break;
            default:
                // There is no type or null check here, so a null account is stored and handed to
                // the adapter as is.
                final Account account = (Account)o;
                final DepositAccountAvailableFundInformationFragment fragment2 = this.fragment;
                fragment2.account = account;
                fragment2.getAdapter().setAccount(account);
                fragment2.getAdapter().reset();
                break;
        }
    }
}
