/*
 * Handles a row tap by looking up the account at that position in the list given at construction
 * and recording it as the presenter's selection. It then tells the presenter's select listener and
 * redraws the adapter.
 */
package com.norledex.app.modules.movemoney.shared;

import android.view.View;
import android.widget.AdapterView;

import com.norledex.ebanking.models.Account;

import java.util.List;

/**
 * Handles item selection in the accounts list.
 */
public final class AccountsListItemClickListener implements AdapterView.OnItemClickListener
{
    public final List                  accounts;
    public final AccountsListPresenter presenter;

    public AccountsListItemClickListener(AccountsListPresenter presenter,
                                         List accounts)
    {
        this.presenter = presenter;
        this.accounts = accounts;
    }

    @Override
    public final void onItemClick(AdapterView parent,
                                  View view,
                                  int position,
                                  long id)
    {
        Account account = (Account) accounts.get(position);
        final AccountsListPresenter presenter = this.presenter;
        // The selection is stored even when no select listener is set, but the adapter is
        // refreshed only when one exists.
        presenter.selectedAccount = account;
        if (presenter.selectListener != null)
        {
            presenter.selectListener.onAccountSelected(presenter.selectedAccount);
            presenter.getAdapter().notifyDataSetChanged();
        }
    }
}
