/*
 * Handles the result of an activity launched from the credit card details screen: on success it
 * refetches this account's details, and any other result code leaves the screen unchanged.
 */
package com.norledex.app.modules.accounts.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CreditCardActivityResultCallback implements ActivityResultCallback {
    public final AccountDetailsCreditCardActivity activity;

    public CreditCardActivityResultCallback(AccountDetailsCreditCardActivity accountDetailsCreditCardActivity) {
        this.activity = accountDetailsCreditCardActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = AccountDetailsCreditCardActivity.stability;
        // -1 is Activity.RESULT_OK
        if (activityResult.getResultCode() == -1) {
            // Refetches through the activity's request helper, using the account currently shown.
            this.activity.accountDetailsRequestHelper().fetchAccountDetail(this.activity.getAccount());
        }
    }
}
