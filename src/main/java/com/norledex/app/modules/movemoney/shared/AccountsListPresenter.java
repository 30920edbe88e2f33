/*
 * Feeds accounts into an AccountsAdapter obtained through the list base presenter and keeps one
 * selected account. setAccountsList installs the list, the adapter listener and a new click
 * listener bound to that same list, then reapplies any earlier selection so it stays checked in
 * the new data. rowLayoutId is read only when createAdapter runs. A listener set through
 * setAccountsAdapterListener reaches the adapter only on the next setAccountsList.
 */
package com.norledex.app.modules.movemoney.shared;

import com.norledex.android.mobi.banking.main.adapters.AccountsAdapter;
import com.norledex.app.R;
import com.norledex.ebanking.models.Account;
import com.norledex.framework.controllers.multiuse.ListBasePresenter;

import java.util.List;

public class AccountsListPresenter extends ListBasePresenter<AccountsAdapter>
{
    public interface SelectAccountListener
    {
        void onAccountSelected(Account account);
    }

    public Account                  selectedAccount;
    public SelectAccountListener    selectListener;
    public AccountsAdapter.Listener accountsAdapterListener;
    public int                      rowLayoutId = R.layout.row_component_account_list_item;


    @Override
    public AccountsAdapter createAdapter()
    {
        return new AccountsAdapter(rowLayoutId);
    }

    public void setAccountsAdapterListener(AccountsAdapter.Listener accountsAdapterListener)
    {
        this.accountsAdapterListener = accountsAdapterListener;
    }
    
    public void setAccountsList(final List<Account> accounts)
    {
        AccountsAdapter adapter = getAdapter();

        adapter.setAccountList(accounts);
        adapter.setListener(accountsAdapterListener);
        getListView().setOnItemClickListener(new AccountsListItemClickListener(this, accounts));

        if (selectedAccount != null)
        {
            setSelectedAccount(selectedAccount);
        }
    }

    public void setRowLayoutId(int rowLayoutId)
    {
        this.rowLayoutId = rowLayoutId;
    }

    public void setSelectListener(SelectAccountListener selectListener)
    {
        this.selectListener = selectListener;
    }

    /**
     * Checks and scrolls to the account's row without notifying selectListener; only a row tap
     * does that.
     */
    public void setSelectedAccount(Account selectedAccount)
    {
        this.selectedAccount = selectedAccount;
        int index = getAdapter().findSelectedIndex(selectedAccount);
        getListView().setItemChecked(index, true);
        getListView().smoothScrollToPosition(index);
    }
}
