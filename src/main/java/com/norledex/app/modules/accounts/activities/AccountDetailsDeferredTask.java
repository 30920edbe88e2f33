/*
 * Runnable that carries out one of three deferred steps on an AccountDetailsActivity, chosen by
 * the action code. The code also fixes the subclass the activity must be. Action 0 expects a
 * credit card activity and highlights its transaction glossary view. Action 1 expects a loan
 * activity and attaches its delegate as a scroll listener. Any other code expects a transactions
 * activity and reruns its search with the stored parameters.
 */
package com.norledex.app.modules.accounts.activities;

import android.view.View;

import com.norledex.android.mobi.banking.extensions.FeatureHighlightExtensionsKt;
import com.norledex.app.R;

public final class AccountDetailsDeferredTask implements Runnable {
    public final int action;
    public final AccountDetailsActivity activity;

    public AccountDetailsDeferredTask(AccountDetailsActivity accountDetailsActivity, int action) {
        this.action = action;
        this.activity = accountDetailsActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        AccountDetailsActivity accountDetailsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = AccountDetailsCreditCardActivity.stability;
                AccountDetailsCreditCardActivity accountDetailsCreditCardActivity = (AccountDetailsCreditCardActivity) accountDetailsActivity;
                // getView() is null until the list fragment has created its view, so this must run
                // after that point or it throws NullPointerException.
                View findViewById2 = accountDetailsCreditCardActivity.getListFragment().getView().findViewById(R.id.transaction_glossary);
                // isShown() is false when the view or any ancestor is not visible, so no highlight
                // points at a hidden or missing glossary.
                if (findViewById2 != null && findViewById2.isShown()) {
                    FeatureHighlightExtensionsKt.launchFeatureHighlight(accountDetailsCreditCardActivity, findViewById2);
                    return;
                }
                return;
            case 1:
                AccountDetailsLoanActivity accountDetailsLoanActivity = (AccountDetailsLoanActivity) accountDetailsActivity;
                accountDetailsLoanActivity.recyclerView.addOnScrollListener(accountDetailsLoanActivity.activityDelegate);
                return;
            default:
                AccountDetailsTransactionsActivity accountDetailsTransactionsActivity = (AccountDetailsTransactionsActivity) accountDetailsActivity;
                // The search reuses the stored searchParameters, repeating the last query rather
                // than starting a new one.
                accountDetailsTransactionsActivity.onSearch(accountDetailsTransactionsActivity.searchParameters);
                return;
        }
    }
}
