package com.norledex.android.mobi.banking.main.adapters;

import android.view.View;

/**
 * Forwards clicks on the additional fee note info button to the adapter's listener.
 */
public final class AdditionalFeeNoteClickListener implements View.OnClickListener {

    public final AccountsAdapter adapter;

    public AdditionalFeeNoteClickListener(AccountsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time; it is set whenever the note is shown, since getView
        // only shows it when a listener exists.
        adapter.listener.onAdditionalTransactionFeeNoteInfoClicked();
    }
}
