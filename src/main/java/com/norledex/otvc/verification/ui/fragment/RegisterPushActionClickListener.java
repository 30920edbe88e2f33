/*
 * Click handler for the push registration fragment that, by mode, either routes the click through
 * the activity's back handling or asks the view model to enable push notifications.
 */
package com.norledex.otvc.verification.ui.fragment;

import android.view.View;

import kotlin.reflect.KProperty;

public final class RegisterPushActionClickListener implements View.OnClickListener {
    // Selects the click action: 0 goes back, anything else enables push notifications.
    public final int mode;

    public final OtvcVerificationRegisterPushFragment fragment;

    public RegisterPushActionClickListener(OtvcVerificationRegisterPushFragment otvcVerificationRegisterPushFragment, int i) {
        this.mode = i;
        this.fragment = otvcVerificationRegisterPushFragment;
    }

    @Override
    public final void onClick(View view) {
        OtvcVerificationRegisterPushFragment otvcVerificationRegisterPushFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Going through onBackPressed leaves the destination to the activity's normal back
                // handling rather than this listener.
                otvcVerificationRegisterPushFragment.requireActivity().onBackPressed();
                break;
            default:
                otvcVerificationRegisterPushFragment.getViewModel().enablePushNotifications();
                break;
        }
    }
}
