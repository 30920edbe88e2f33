/*
 * DragDropAdapter for the account groups of the sort screen that overrides only holder creation:
 * each new row holder inflates row_accounts_sort and gets the listener passed to the constructor.
 */
package com.norledex.app.modules.accounts.activities;

import android.view.ViewGroup;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.SortedAccountListViewHolder;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.framework.controllers.dragdrop.DragDropAdapter;

import java.util.ArrayList;

/**
 * Account group rows of the sort screen; each row's drag handle reports to the given listener.
 */
public class SortAccountsAdapter extends DragDropAdapter<AccountGroup, SortedAccountListViewHolder> {

    public final DragDropAdapter.DragListener dragListener;

    public SortAccountsAdapter(DragDropAdapter.DragListener dragListener, ArrayList<AccountGroup> items) {
        super(items);
        this.dragListener = dragListener;
    }

    @Override
    public SortedAccountListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SortedAccountListViewHolder holder = new SortedAccountListViewHolder(parent, R.layout.row_accounts_sort);
        // Set before the holder is returned, so every row reports its drags to the same listener.
        holder.setListener(dragListener);
        return holder;
    }
}
