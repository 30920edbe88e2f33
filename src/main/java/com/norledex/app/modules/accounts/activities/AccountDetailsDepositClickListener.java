/*
 * Routes clicks on the deposit account details screen to one of four actions, chosen by the kind
 * given at construction. Kinds 0 and 2 send the learn-more analytics for the overdraft limit and
 * for account benefits. Kind 1 opens the dormant account reactivation instructions. Any other kind
 * sends the deposit fund hold policy analytics, so each view must be given the kind that matches
 * its purpose.
 */
package com.norledex.app.modules.accounts.activities;

import android.view.View;

import com.norledex.app.R;

public final class AccountDetailsDepositClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; any value other than 0, 1 and 2 is not rejected but falls to
     * the hold policy analytics branch.
     */
    public final int kind;

    public final AccountDetailsDepositActivity activity;

    public AccountDetailsDepositClickListener(AccountDetailsDepositActivity accountDetailsDepositActivity, int kind) {
        this.kind = kind;
        this.activity = accountDetailsDepositActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        AccountDetailsDepositActivity accountDetailsDepositActivity = this.activity;
        switch (kind) {
            case 0: {
                int defaultInt = AccountDetailsDepositActivity.DEFAULT_INT;
                accountDetailsDepositActivity.getMyAccountDetailsAnalytics().trackOverdraftLimitLearnMoreAction(accountDetailsDepositActivity.getAccountType());
                return;
            }
            case 1: {
                int defaultInt = AccountDetailsDepositActivity.DEFAULT_INT;
                // Navigation needs both the chevron boolean resource and a non-null account,
                // because the account goes into the intent; if either is missing, the click does
                // nothing.
                if (accountDetailsDepositActivity.getBoolean(R.bool.should_dormant_account_banner_have_chevron) && accountDetailsDepositActivity.getAccount() != null) {
                    accountDetailsDepositActivity.startActivity(DormantAccountReactivateInstructionsActivity.Companion.createIntent(accountDetailsDepositActivity, accountDetailsDepositActivity.getAccount()));
                    return;
                }
                return;
            }
            case 2: {
                int defaultInt = AccountDetailsDepositActivity.DEFAULT_INT;
                accountDetailsDepositActivity.getMyAccountDetailsAnalytics().trackAccountBenefitsLeanMoreAction(accountDetailsDepositActivity.getAccountType());
                return;
            }
            default: {
                int defaultInt = AccountDetailsDepositActivity.DEFAULT_INT;
                accountDetailsDepositActivity.getMyAccountDetailsAnalytics().trackActionToDepositFundLimitCheckHoldPolicy();
                return;
            }
        }
    }
}
