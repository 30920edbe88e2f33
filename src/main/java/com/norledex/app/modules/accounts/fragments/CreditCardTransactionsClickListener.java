/*
 * Click handler that forwards a button press to the transactions list fragment's listener: action
 * 0 asks for transaction help questions, 1 opens the glossary, and any other value opens
 * transaction search.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

public final class CreditCardTransactionsClickListener implements View.OnClickListener {


    public final CreditCardTransactionsListFragment fragment;
    public final int action;

    public CreditCardTransactionsClickListener(final CreditCardTransactionsListFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                // fragment.listener must be non-null when a click arrives; it is not checked.
                fragment.listener.onQuestionsAboutTransactionHelpClicked();
                break;
            case 1:
                fragment.listener.launchTransactionGlossary();
                break;
            default:
                fragment.listener.launchSearchTransactions();
                break;
        }
    }
}
