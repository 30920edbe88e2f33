/*
 * Reacts to the welcome screen's LiveData updates by casting each value to the type its `kind`
 * expects. It then hands the value to processors together with WelcomeCallback or other callbacks
 * that act back on the WelcomeActivity. Kind 0 and the default kind feed config states into
 * upgrade-message processing, kinds 1 and 3 handle action items (KYC and CDCC), and kind 2 handles
 * the device registration status. A value of the wrong type for its kind throws
 * ClassCastException.
 */
package com.norledex.welcome;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.norledex.android.mobi.banking.appconfigration.AemConfigModelState;
import com.norledex.android.mobi.banking.appconfigration.AppConfigState;
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.app.modules.accounts.activities.ActivityLiveDataObserver;
import com.norledex.data.cdcc.ActionItemsResponse;
import com.norledex.ebanking.ServiceConstants;
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus;
import com.norledex.framework.fragments.LoadingFragment;
import com.norledex.session.ContentClickAction;

import kotlin.jvm.functions.Function0;
import app.threeds.previews.CallbackLambda;
import com.norledex.welcome.util.KycUtils;
import com.norledex.welcome.viewmodel.ActionItemsViewModelKt;
import com.norledex.welcome.viewmodel.CDCCResponseState;

public final class WelcomeObserver implements Observer {
    public final WelcomeActivity activity;
    public final int kind;

    public WelcomeObserver(WelcomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // One observer class serves several LiveData streams of the welcome screen; `kind` selects which.
        switch (this.kind) {
            case 0:
                AemConfigModelState aemConfigModelState = (AemConfigModelState) o;
                // WelcomeCallback kind 2 falls to its default branch, the blocked-version check.
                AppUpgradeHelpers.processMessage(aemConfigModelState, new WelcomeCallback(activity, 2), new CallbackLambda(12));
                return;

            case 1:
                ActionItemsResponse actionItemsResponse = (ActionItemsResponse) o;
                if (KycUtils.isKycRequired(actionItemsResponse)) {
                    // KYC-required responses wait on the KYC status stream, and a new observer
                    // carrying this response is added on each such update.
                    activity.actionItemsViewModel.getKycStatusResponse().observe(activity, new ActivityLiveDataObserver(5, activity, actionItemsResponse));
                } else {
                    activity.getUserLocal().setKycRequired(false);
                    activity.handleActionItemsResponse(actionItemsResponse);
                }
                return;

            case 2: DeviceRegistrationStatus deviceRegistrationStatus = (DeviceRegistrationStatus) o;
                FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                // Any loading dialog is dismissed first, allowing state loss because the update
                // may arrive after the activity has saved its state.
                Fragment loadingFragment = fragmentManager.findFragmentByTag("LoadingFragment");
                if (null != loadingFragment && loadingFragment instanceof LoadingFragment) {
                    ((LoadingFragment) loadingFragment).dismissAllowingStateLoss();
                }
                // A non-null status opens the fraud case review page, whose URL is the configured
                // address with "?" appended before generateFRMUrl builds it. A null status only
                // marks action items as received.
                if (null != deviceRegistrationStatus) {
                    activity.launchEmberWebKit(ServiceConstants.REQUEST_FRAUD_CASE_REVIEW,
                        activity.generateFRMUrl(AppConfigHelper.getWebViewUrlForFraudCaseReview().concat("?")),
                        activity.getString(R.string.frm_fraud_masthead), true, true, true);
                } else {
                    activity.actionItemsReceived = true;
                }
                return;

            case 3:
                CDCCResponseState responseState = (CDCCResponseState) o;
                // WelcomeCallback kind 1 completes the CDCC step, and the ContentClickAction is
                // the other callback that processResponseState receives.
                ActionItemsViewModelKt.processResponseState(responseState, (Function0) new ContentClickAction(4, activity, responseState), new WelcomeCallback(activity, 1));
                return;

            default: // case 4
                AppConfigState appConfigState = (AppConfigState) o;
                // WelcomeCallback kind 0 carries out the pending sign-on and navigation for this
                // app config state.
                AppUpgradeHelpers.processMessage(activity, appConfigState, new WelcomeCallback(activity, 0), (Function0) new ContentClickAction(3, activity, appConfigState));
                return;
        }
    }
}
