/*
 * Passes observed values into the fragment's adapter. A type of 0 expects account details and
 * accepts only deposit details; any other type expects deposit/withdraw/purchase limits. Each
 * accepted value is stored on the adapter, followed by reset().
 */
package com.norledex.app.modules.accounts.fragments;

import androidx.lifecycle.Observer;

import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailDeposit;

/**
 * Observes account details (type 0) or limits (any other type).
 * When the details or limits have been updated, the adapter will update those values and reset.
 */
public final class DepositAccountObserver implements Observer
{
    /**
     * Fixed at construction. Only 0 selects the details branch; every other value, including
     * negatives, selects the limits branch.
     */
    public final int type;
    public final DepositAccountInformationFragment fragment;
    
    public DepositAccountObserver(DepositAccountInformationFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object)
    {
        switch(type)
        {
            case 0:
            {
                // A value of another class throws ClassCastException here. A null passes the cast
                // and is then skipped by the instanceof check.
                AccountDetail detail = (AccountDetail) object;
                // Null values and non-deposit detail subtypes fail this check and leave the
                // adapter unchanged.
                if(detail instanceof AccountDetailDeposit)
                {
                    fragment.getAdapter().setDepositDetails((AccountDetailDeposit) detail);
                    // reset() runs only after the new details have been set.
                    fragment.getAdapter().reset();
                }
                return;
            }
            default:
            {
                AccountDepositWithdrawPurchaseLimits limits = (AccountDepositWithdrawPurchaseLimits) object;
                // A null limits value leaves the adapter's previous limits in place and skips
                // reset().
                if(limits != null)
                {
                    fragment.getAdapter().setDepositLimits(limits);
                    fragment.getAdapter().reset();
                }
                return;
            }
        }
    }
}
