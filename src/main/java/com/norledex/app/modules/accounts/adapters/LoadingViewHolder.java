/*
 * A list row that shows or hides a loading indicator based on the adapter's loadingEnabled flag.
 * setupView keeps the inflated root view and sets its text, and onBind reads the flag each time
 * the row is bound, so a change to the flag takes effect only when this row is bound again.
 */
package com.norledex.app.modules.accounts.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.app.R;
import com.norledex.framework.viewholders.BaseViewHolder;

/**
 * ViewHolder showing a loading indicator while the adapter is loading transactions.
 *
 */
public final class LoadingViewHolder extends BaseViewHolder
{
    public View loadingView;
    public final AccountDetailsBaseAdapter adapter;

    public LoadingViewHolder(AccountDetailsBaseAdapter transactionListViewAdapter, ViewGroup parent)
    {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.stub_loading_progress, parent, false));

        adapter = transactionListViewAdapter;
    }

    @Override
    public final void setupView(View view)
    {
        // Stored for onBind, which relies on this being set before it runs.
        loadingView = view;

        TextView loadingTextView = view.findViewById(R.id.loading_text);
        loadingTextView.setText(getString(R.string.loading_transactions));
    }

    @Override
    public final void onBind(Object item)
    {

        // The bound item is ignored; visibility depends only on the shared adapter flag. GONE
        // rather than INVISIBLE, so the hidden row takes no space.
        if(adapter.loadingEnabled){
            loadingView.setVisibility(View.VISIBLE);
        }
        else {
            loadingView.setVisibility(View.GONE);
        }
    }
}
