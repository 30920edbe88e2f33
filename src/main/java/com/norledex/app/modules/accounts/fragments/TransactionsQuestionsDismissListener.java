/*
 * Click handler for the transaction questions dialog that dismisses the fragment it was built
 * with; both action codes behave alike, and the clicked view is not read.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

/**
 * Click listener that dismisses the transaction questions dialog.
 *
 */
public final class TransactionsQuestionsDismissListener implements View.OnClickListener {

    public final TransactionsQuestionsFragment fragment;
    public final int action;

    public TransactionsQuestionsDismissListener(final TransactionsQuestionsFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch(action) {
            case 0:
                TransactionsQuestionsFragment.Companion companion = TransactionsQuestionsFragment.Companion;
                // Dismissal goes through the fragment held in the field, not through the clicked
                // view.
                fragment.dismiss();
                break;
            default:
                companion = TransactionsQuestionsFragment.Companion;
                fragment.dismiss();
                break;
        }
    }
}
