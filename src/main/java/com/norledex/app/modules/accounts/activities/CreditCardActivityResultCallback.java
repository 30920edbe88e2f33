/*
 * Handles the result of an activity launched from credit card account details. Only RESULT_OK
 * triggers a fresh fetch of the current account's detail; cancelled or other codes leave the
 * screen unchanged.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CreditCardActivityResultCallback implements ActivityResultCallback {
    public final AccountDetailsCreditCardActivity activity;

    public CreditCardActivityResultCallback(AccountDetailsCreditCardActivity accountDetailsCreditCardActivity) {
        this.activity = accountDetailsCreditCardActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // This cast holds only when the launcher was registered with a contract whose output is
        // ActivityResult.
        ActivityResult activityResult = (ActivityResult) result;
        int i = AccountDetailsCreditCardActivity.stability;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            this.activity.accountDetailsRequestHelper().fetchAccountDetail(this.activity.getAccount());
        }
    }
}
