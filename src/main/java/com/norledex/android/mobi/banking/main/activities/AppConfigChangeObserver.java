/*
 * Receives androidx lifecycle updates for one of two config state types, chosen by branch. Each
 * update goes to AppUpgradeHelpers.processMessage, paired with a BillPaymentState of the same
 * branch number. Branch 0 therefore continues into the launch path, and other branches continue
 * into the blocked-version check.
 */
package com.norledex.android.mobi.banking.main.activities;

import androidx.lifecycle.Observer;

import com.norledex.android.mobi.banking.appconfigration.AemConfigModelState;
import com.norledex.android.mobi.banking.appconfigration.AppConfigState;
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;

/**
 * Observes app config and AEM config state changes, clears the splash flag and passes the
 * state to {@link AppUpgradeHelpers} with the matching continuation.
 */
public final class AppConfigChangeObserver implements Observer {

    public final int branch;
    public final MainActivity activity;

    public AppConfigChangeObserver(MainActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) {
        switch (branch){
            case 0:
                AppConfigState state = (AppConfigState) object;

                // splashShown is static on MainActivity, so resetting it here affects every
                // instance. It is cleared before processMessage gets the continuation to run.
                MainActivity.splashShown = false;
                AppUpgradeHelpers.processMessage(activity, state, true, new BillPaymentState(activity,0));
                break;
            default:
                AemConfigModelState aemConfigModelState = (AemConfigModelState) object;

                MainActivity.splashShown = false;
                AppUpgradeHelpers.processMessage(activity, aemConfigModelState, true, new BillPaymentState(activity,1));
                break;
        }
    }
}
