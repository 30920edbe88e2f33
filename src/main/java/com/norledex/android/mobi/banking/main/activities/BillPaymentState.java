/*
 * Branch 0 reads seven string resources, initialises the activity's dalsaLioService with them and
 * then calls proceedWithLaunch. Any other branch looks up the installed version in
 * AemConfigModelHelper's blocked check and shows the disabled dialogue when it matches. Every path
 * returns Unit.INSTANCE, as a Kotlin Function0 returning Unit expects. AppConfigChangeObserver
 * creates these with its own branch number.
 */
package com.norledex.android.mobi.banking.main.activities;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Continuation after a config message is processed: either initialises DalsaLio and
 * proceeds with the launch, or shows the app disabled dialogue for a blocked version.
 */
public final class BillPaymentState implements Function0{

    public final int branch;
    public final MainActivity activity;

    public BillPaymentState(MainActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public Object invoke() {

        switch (branch){
            case  0:

                // The values are read from the activity when invoke runs, so they follow the
                // current resources. They are passed to init in this exact order, so the order
                // must track init's parameters.
                String orgId = activity.getString(R.string.threat_metrix_org_id);
                String fingerprintServer = activity.getString(R.string.threat_metrix_fingerprint_server);
                String openAccountPageId = activity.getString(R.string.threat_metrix_open_account_page_id);
                String loginPageId = activity.getString(R.string.threat_metrix_login_page_id);
                String resetPasswordPageId = activity.getString(R.string.threat_metrix_reset_password_page_id);
                String publicKey = activity.getString(R.string.threat_metrix_public_key);
                String verifyMeSignOnPageId = activity.getString(R.string.threat_metrix_verify_me_sign_on_page_id);

                // DalsaLio is initialised before proceedWithLaunch so it is ready for whatever
                // the launch opens.
                activity.dalsaLioService.init(orgId, fingerprintServer, openAccountPageId, loginPageId, resetPasswordPageId, publicKey, verifyMeSignOnPageId);

                //Proceed with the launch
                activity.proceedWithLaunch();
                break;
            default:

                Unit unmm;
                AemConfigModelHelper helper = AemConfigModelHelper.INSTANCE;

                // When the version is not blocked, nothing is shown and this branch does not call
                // proceedWithLaunch. Both outcomes still return Unit.INSTANCE.
                String version = AppUpgradeHelpers.getAppVersion(activity);

                if(helper.isAppBlockedVersion(version)) {

                    AppUpgradeHelpers.showAppDisabledDialogue(
                            activity,
                            activity.getString(R.string.app_disabled_title),
                            activity.getString(R.string.app_disabled_message));
                    unmm = Unit.INSTANCE;
                } else{
                    unmm = Unit.INSTANCE;
                }
                return unmm;
        }
        return Unit.INSTANCE;
    }
}
