/*
 * Shows a list of accounts and keeps the one the user picks. onViewCreated builds the adapter and
 * finds the list and header, so reset, setAccountsList and setSelectedAccount must only be called
 * after it. Row clicks are only handled once setAccountsList has run, and each click first stores
 * the account at that row, then passes the event on to any override listener.
 */
package com.norledex.app.modules.movemoney.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.main.adapters.AccountsAdapter;
import com.norledex.app.R;
import com.norledex.ebanking.models.Account;

import java.util.ArrayList;

public class AccountsFragment extends Fragment implements AdapterView.OnItemClickListener
{
    public AccountsAdapter                      adapter;
    public ListView                             listView;
    public Account                              selectedAccount;
    public TextView                             headerView;
    public AdapterView.OnItemClickListener      overrideItemClickListener;

    public Account getSelectedAccount()
    {
        return selectedAccount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_movemoney_accounts_list, container, false);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
    {
        // Reads from the adapter's own list, so the position indexes the list last given to
        // setAccountsList.
        selectedAccount = adapter.getListItems().get(position);
    
        // The override listener runs after the selection is stored, so it can read
        // getSelectedAccount.
        if (overrideItemClickListener != null)
        {
            overrideItemClickListener.onItemClick(parent, view, position, id);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        adapter = new AccountsAdapter(R.layout.row_component_account_list_item);
        listView = view.findViewById(android.R.id.list);
        listView.setAdapter(adapter);

        headerView = (TextView) view.findViewById(R.id.header);
        headerView.setAccessibilityDelegate(new AccountsFragmentAccessibilityDelegate(this));
    }

    public void reset()
    {
        selectedAccount = null;
        // Also clears the list's checked state, so no row stays highlighted once the stored
        // account is dropped.
        listView.clearChoices();
        adapter.notifyDataSetChanged();
    }

    public void setAccountsList(ArrayList<Account> accountsList)
    {
        adapter.setAccountList(accountsList);
        // The click listener is attached here rather than in onViewCreated, so taps before the
        // first list is set do nothing.
        listView.setOnItemClickListener(this);
    }

    public void setHeader(int stringId)
    {
        // headerView is only set in onViewCreated, so a call before that is ignored instead of
        // failing.
        if (headerView != null)
        {
            headerView.setText(stringId);
        }
    }

    public void setOverrideSelectedItemListener(AdapterView.OnItemClickListener listener)
    {
        this.overrideItemClickListener = listener;
    }

    public void setSelectedAccount(Account selectedAccount)
    {
        // The field is set before the list is updated, so getSelectedAccount returns this account
        // even though no click happened.
        this.selectedAccount = selectedAccount;

        // Selected account
        int index = adapter.findSelectedIndex(selectedAccount);
        listView.setItemChecked(index, true);
        listView.smoothScrollToPosition(index);
    }
}
