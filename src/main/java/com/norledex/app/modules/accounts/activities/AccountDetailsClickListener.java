/*
 * Click listener that picks one of three behaviours by its action code and casts the stored target
 * to the type that behaviour needs. Action 0 asks an AccountDetailsActivity to open e-statements.
 * Action 1 records analytics, creates and shows the DSR bottom fragment for the activity's
 * account, then records the account type. Any other code dismisses the ChequeDetailsFragment
 * dialog held by a ParityDfaLauncher.
 */
package com.norledex.app.modules.accounts.activities;

import android.view.View;

import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.app.modules.accounts.fragments.ChequeDetailsFragment;
import com.norledex.app.modules.customerservices.AccountDetailsDsrFragment;

public final class AccountDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The caller must pair each action with a target of the matching type; a mismatch fails with
     * ClassCastException on click.
     */
    public AccountDetailsClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                boolean z = AccountDetailsActivity.isTabTransaction;
                ((AccountDetailsActivity) obj).tryLaunchViewEStatements();
                return;
            case 1:
                boolean z2 = AccountDetailsActivity.isTabTransaction;
                AccountDetailsActivity accountDetailsActivity = (AccountDetailsActivity) obj;
                accountDetailsActivity.getMyAccountDSRAnalytics().trackInjectionDsrFab();
                // The new fragment is kept in the activity's field so the activity holds a
                // reference to the dialog it shows.
                accountDetailsActivity.accountDetailsDsrFragment = AccountDetailsDsrFragment.newInstance(accountDetailsActivity, accountDetailsActivity.getAccount());
                accountDetailsActivity.accountDetailsDsrFragment.show(accountDetailsActivity.getSupportFragmentManager(), "TAG_ACCOUNT_DETAILS_DSR");
                // An account with no type reports an empty code, not null.
                accountDetailsActivity.getMyAccountDSRAnalytics().trackDsrMoreActionState(accountDetailsActivity.getAccount().getType() != null ? accountDetailsActivity.getAccount().getType().code : "");
                return;
            // Any action other than 0 or 1, such as 2, lands here.
            default:
                boolean z3 = AccountDetailsActivity.isTabTransaction;
                ((ChequeDetailsFragment) ((ParityDfaLauncher) obj).getDialog()).dismiss();
                return;
        }
    }
}
