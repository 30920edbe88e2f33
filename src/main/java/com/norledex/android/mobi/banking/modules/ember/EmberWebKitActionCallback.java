/*
 * A no-argument Kotlin Function0 that runs one action on EmberWebKitActivity, chosen by the
 * actionId fixed at construction. One class can therefore serve as several different callbacks
 * that differ only in their id.
 */
package com.norledex.android.mobi.banking.modules.ember;

import android.app.Activity;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmberWebKitActionCallback implements Function0 {
    public final int actionId;
    public final EmberWebKitActivity activity;

    public EmberWebKitActionCallback(EmberWebKitActivity emberWebKitActivity, int actionId) {
        this.actionId = actionId;
        this.activity = emberWebKitActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EmberWebKitActivity emberWebKitActivity = this.activity;
        // Ids 0 and 4 both go back, and ids 2 and 3 both close. Ids 0 to 4 return Unit.INSTANCE
        // and the rest return null.
        switch (this.actionId) {
            case 0:
                emberWebKitActivity.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                // Fires the accounts launcher action without finishing this activity.
                ActivityExtensionsKt.navigateLauncherAction(emberWebKitActivity, "com.norledex.mobi.android.MY_ACCOUNTS", null, 0);
                return Unit.INSTANCE;
            case 2:
                emberWebKitActivity.close();
                return Unit.INSTANCE;
            case 3:
                emberWebKitActivity.close();
                return Unit.INSTANCE;
            case 4:
                emberWebKitActivity.onBackPressed();
                return Unit.INSTANCE;
            case 5:
                emberWebKitActivity.performLogout();
                // Returns null rather than Unit.INSTANCE after logging out.
                return null;
            case 6:
                // Action 6 records the skip, returns RESULT_OK, and closes the activity.
                emberWebKitActivity.getAnalyticsTrackingManager().getCAMLRCDCCAnalyticsTracking().trackCAMLRCDCCSkip();
                emberWebKitActivity.setResult(Activity.RESULT_OK);
                emberWebKitActivity.finish();
                return null;
            case 7:
                emberWebKitActivity.getAnalyticsTrackingManager().getCAMLRCDCCAnalyticsTracking().trackCAMLRCDCCCancel();
                // Cancelling records the event and clears cdccDialogPending, but the activity
                // stays open.
                emberWebKitActivity.cdccDialogPending = false;
                return null;
            // Any id outside 0 to 7, negatives included, only clears cdccDialogPending and records
            // no analytics.
            default:
                emberWebKitActivity.cdccDialogPending = false;
                return null;
        }
    }
}
