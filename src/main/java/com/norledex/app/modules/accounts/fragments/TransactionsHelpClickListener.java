/*
 * Click handler for the transaction list's help links. The index chosen at construction selects
 * which of the fragment's listener callbacks a click triggers.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

public final class TransactionsHelpClickListener implements View.OnClickListener {
    public final int index;
    public final TransactionsListFragment fragment;

    public TransactionsHelpClickListener(TransactionsListFragment transactionsListFragment, int i) {
        this.index = i;
        this.fragment = transactionsListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 opens the deposit transaction help and 1 opens e-statements; every other value
        // opens the transaction glossary.
        switch (this.index) {
            case 0:
                this.fragment.listener.onQuestionsAboutDepositTransactionHelpClicked();
                return;
            case 1:
                this.fragment.listener.launchEStatements();
                return;
            default:
                this.fragment.listener.launchTransactionGlossary();
                return;
        }
    }
}
