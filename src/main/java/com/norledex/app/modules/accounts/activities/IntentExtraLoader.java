/*
 * Kotlin Function0 that reads one string extra from the intent that started MerchantInfoActivity.
 * Action 0 returns the installment payments account id, and any other code returns the fit id. The
 * intent is read on each call, so the value reflects the activity's intent at that moment. The
 * result is null when the intent has no extras or lacks the key.
 */
package com.norledex.app.modules.accounts.activities;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class IntentExtraLoader implements Function0 {
    public final int action;
    public final MerchantInfoActivity activity;

    public IntentExtraLoader(MerchantInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String accountId;
        String fitId;
        MerchantInfoActivity merchantInfoActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = MerchantInfoActivity.$stable;
                // getExtras() returns null when the intent carries no extras, hence the check
                // before getString.
                BaseBundle extras = merchantInfoActivity.getIntent().getExtras();
                if (extras != null) {
                    accountId = extras.getString("INSTALLMENT_PAYMENTS_ACCOUNT_ID");
                } else {
                    accountId = null;
                }
                return accountId;
            // Any action other than 0, such as 1, reads the fit id key.
            default:
                int i2 = MerchantInfoActivity.$stable;
                BaseBundle extras2 = merchantInfoActivity.getIntent().getExtras();
                if (extras2 != null) {
                    fitId = extras2.getString("INSTALLMENT_PAYMENTS_FIT_ID");
                } else {
                    fitId = null;
                }
                return fitId;
        }
    }
}
