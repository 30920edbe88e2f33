/*
 * Decides whether the action bar shows the message centre, using state read through the activity
 * given at construction.
 */
package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.android.mobi.banking.main.activities.BankingActivity;

/**
 * The default implementation of the SystemActionBarRules
 */
public class SystemActionBarRulesImpl implements SystemActionBarRules {
    public final BankingActivity bankingActivity;

    public SystemActionBarRulesImpl(BankingActivity bankingActivity) {
        this.bankingActivity = bankingActivity;
    }

    @Override
    public boolean shouldShowMessageCentre(boolean hasShowMessageCentre) {
        // True only when the flag is set, the activity has the MessageCentre feature, a user is
        // logged in and the segment is not small business; evaluation stops at the first false.
        return hasShowMessageCentre
                && bankingActivity.hasFeature("MessageCentre")
                && bankingActivity.getSessionInfo().isUserLoggedIn()
                && !bankingActivity.getRules().getCustomerRules().isSmallBusiness(bankingActivity.getSessionInfo().getUserSegment());
    }
}
