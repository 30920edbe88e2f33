package com.norledex.app.modules.systemaccess.verifyme;

import com.norledex.app.R;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action run for VerifyMeSignOnActivity: action 0 continues the sign on after the app config,
 * any other action shows the app unavailable alert and resets the sign on form.
 */

public final class SignOnAppConfigAction implements Function0<Unit> {

    public final int action;
    public final VerifyMeSignOnActivity activity;

    public SignOnAppConfigAction(VerifyMeSignOnActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {

        // Only 0 takes the continue path; every other value, negative ones included, falls to the
        // alert and form reset.
        switch (action) {
            case 0:
                // The auto login flag is read when invoke runs, not when the action is built, so a
                // later change to it picks the other continue path.
                if(VerifyMeSignOnActivity.getAutoLoginManager2().isShouldTryAutoLogin()) {
                    activity.continueSignOnAfterAppConfigBioMetric();
                }else
                {
                    activity.continueSignOnAfterAppConfig();
                }
                break;
            default:
                AlertFragmentFactory.displayAlert(activity, "dialog_error",
                        activity.getString(R.string.app_unavailable,
                                activity.getString(R.string.mobile_banking_title)));
                // The alert comes first and the form is then reset, so the user sees why and can
                // sign on again from a clean form.
                activity.resetSignOnForm();
                break;
        }

        return Unit.INSTANCE;
    }


}
