/*
 * Base for account detail screens that use mortgage payments: it holds the mortgagePayments field
 * shared with subclasses, saves it to the instance Bundle as a Serializable and reads it back in
 * restoreState. On each start, a non-loan account with no payments yet sends a request for the
 * first page. setMortgagePayments and getMortgagePayments implement the manager's listener
 * interface over that same field.
 */
package com.norledex.app.modules.accounts.activities;

import android.os.Bundle;

import core.mobile.app.rules.accounts.AccountRules;
import core.mobile.banking.main.base.session.rules.BankingRules;
import core.mobile.ebanking.managers.MortgagePaymentsManager;
import core.mobile.ebanking.requests.accounts.MortgagePaymentsRequest;
import core.mobile.framework.fragments.dialogs.DialogHelper;
import core.mobile.utils.AccessibilityUtils;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.MortgagePayments;
import com.norledex.ebanking.types.AccountType;

import java.util.Objects;

public abstract class AccountDetailsPaymentActivity extends AccountDetailsActivity implements MortgagePaymentsManager.Listener
{
    /**
     * Null until payments are set or restored; onStart uses null to decide whether to request the
     * first page.
     */
    public MortgagePayments mortgagePayments;

    @Override
    public void initManagers() {
        super.initManagers();
        services.managers.get(MortgagePaymentsManager.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Once restored, a non-null value makes onStart skip the first-page request.
        outState.putSerializable("payments", mortgagePayments);
    }

    @Override
    public void restoreState(Bundle savedInstanceState)
    {
        super.restoreState(savedInstanceState);
        if (savedInstanceState != null) mortgagePayments = (MortgagePayments) savedInstanceState.getSerializable("payments");
    }

    @Override
    public void onStart()
    {
        super.onStart();
        BankingRules rules = getBankingRules();
        Account account = getAccount();
        // Throws ClassCastException if the banking rules are not AccountRules, and
        // NullPointerException if they are absent, before any request is sent.
        Objects.requireNonNull((AccountRules) rules);
        // Payments are requested only for non-loan accounts that have none loaded yet
        if (account.getType() != AccountType.LOAN && mortgagePayments == null)
        {
            MortgagePaymentsManager manager = services.managers.get(MortgagePaymentsManager.class);
            Account requestAccount = getAccount();
            Objects.requireNonNull(manager);
            // The first page starts at offset 0 with 6 items and is sent with request code 603;
            // the scroll-triggered pages in the subclass use 604.
            MortgagePaymentsRequest request = new MortgagePaymentsRequest(RequestName.MORTGAGE_PAYMENTS, requestAccount, 0, 6);
            manager.listener.makeServiceRequest(request, 603);
        }
    }

    @Override
    public void setMortgagePayments(MortgagePayments mortgagePayments)
    {
        this.mortgagePayments = mortgagePayments;
    }

    @Override
    public void finish()
    {
        super.finish();

        // Dismisses the dialog tied to request code 604 once the screen is finishing.
        DialogHelper.from(getSupportFragmentManager()).dismiss(604);
    }

    @Override
    public MortgagePayments getMortgagePayments() {
        return mortgagePayments;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        String ca = getAccount().getDisplayName() + " " + getString(R.string.accessibility_account_veryshort, AccessibilityUtils.formatForAccessibility(getAccount().getAccountNumber()));
        AccessibilityUtils.announce(getApplicationContext(), ca);
    }
}
