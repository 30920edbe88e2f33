/*
 * Handles a click on behalf of VerifyMeSignOnActivity, with the mode given at construction
 * choosing the action. Mode 0 records a learn-more analytics event and then opens the link stored
 * in a string resource, while any other mode calls the activity's cancel handler.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import android.view.View;

import com.norledex.app.R;

public final class VerifyMeSignOnClickListener implements View.OnClickListener {
    public final int mode;
    public final VerifyMeSignOnActivity activity;

    public VerifyMeSignOnClickListener(VerifyMeSignOnActivity verifyMeSignOnActivity, int mode) {
        this.mode = mode;
        this.activity = verifyMeSignOnActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VerifyMeSignOnActivity verifyMeSignOnActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = VerifyMeSignOnActivity.DEFAULT_CODE;
                // Tracking runs first, then launchWebsite opens the learn-more link with false as
                // its second argument.
                verifyMeSignOnActivity.getAnalyticsTrackingManager().getVerifyMeSignOnPackage().trackVerifyMeSignOnLearnmoreAction();
                verifyMeSignOnActivity.launchWebsite(verifyMeSignOnActivity.getString(R.string.systemaccess_verifyme_learn_more_link), false);
                return;
            // Any mode other than 0, not only 1, cancels.
            default:
                int i2 = VerifyMeSignOnActivity.DEFAULT_CODE;
                verifyMeSignOnActivity.onVerifyMeSignOnCancel();
                return;
        }
    }
}
