/*
 * Handles taps on the phone number shown in the dormant-account banner of the deposit details
 * screen. A tap first records an analytics action tagged with the activity's current account type,
 * then asks the activity to open the dialer with the number captured at construction. Both `kind`
 * values run the same two steps in the same order, so the tracking event is logged before the
 * dialer is launched. The activity and the number are fixed when the listener is built and never
 * change afterwards.
 */
package com.norledex.app.modules.accounts.activities;

import android.view.View;

public final class DormantBannerPhoneClickListener implements View.OnClickListener
{
    public final int kind;

    public final AccountDetailsDepositActivity activity;

    public final String phoneNumber;

    public DormantBannerPhoneClickListener(AccountDetailsDepositActivity accountDetailsDepositActivity, String phoneNumber, int kind) {
        this.kind = kind;
        this.activity = accountDetailsDepositActivity;
        this.phoneNumber = phoneNumber;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AccountDetailsDepositActivity accountDetailsDepositActivity = this.activity;
                String number = this.phoneNumber;
                int defaultInt = AccountDetailsDepositActivity.DEFAULT_INT;
                // Tracking happens before the dialer launches, so the event is recorded even if
                // the dialer cannot be opened.
                accountDetailsDepositActivity.getUtilities().getAnalyticsTrackingManager().getDormantAccountPackage().trackBannerPhoneNumberAction(accountDetailsDepositActivity.getAccountType());
                accountDetailsDepositActivity.launchDialerIntent(number);
                return;
            }
            default: {
                AccountDetailsDepositActivity accountDetailsDepositActivity2 = this.activity;
                String number2 = this.phoneNumber;
                int defaultInt = AccountDetailsDepositActivity.DEFAULT_INT;
                accountDetailsDepositActivity2.getUtilities().getAnalyticsTrackingManager().getDormantAccountPackage().trackBannerPhoneNumberAction(accountDetailsDepositActivity2.getAccountType());
                accountDetailsDepositActivity2.launchDialerIntent(number2);
                return;
            }
        }
    }
}
