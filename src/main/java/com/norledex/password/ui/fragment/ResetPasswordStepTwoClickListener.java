/*
 * Handles clicks on the second reset password step, with one listener class serving two controls
 * chosen by an action code. The info action records an analytics event and then navigates to the
 * password strength info screen through the navigation directions object. The other action shows
 * the exit confirmation dialog, whose buttons are handled by ResetPasswordExitClickListener.
 */
package com.norledex.password.ui.fragment;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import kotlin.reflect.KProperty;

public final class ResetPasswordStepTwoClickListener implements View.OnClickListener {

    // 0 opens the password strength info screen, anything else asks to confirm the exit
    public final int action;
    public final ResetPasswordStepTwoFragment fragment;

    public ResetPasswordStepTwoClickListener(ResetPasswordStepTwoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordStepTwoFragment resetPasswordStepTwoFragment = this.fragment;
        switch (this.action) {
            case 0:
                KProperty[] kPropertyArr = ResetPasswordStepTwoFragment.$$delegatedProperties;
                // The same screen serves both the change and reset flows, so the event that is
                // tracked depends on which flow is active.
                if (resetPasswordStepTwoFragment.isChangePasswordFlow()) {
                    resetPasswordStepTwoFragment.getPasswordTrackingAnalytics().trackPasswordChangeInfoIconAction();
                } else {
                    resetPasswordStepTwoFragment.getPasswordTrackingAnalytics().trackPasswordResetInfoIconAction();
                }
                FragmentKt.findNavController(resetPasswordStepTwoFragment)
                        .navigate(ResetPasswordStepTwoFragmentDirections.Companion.resetPasswordStepTwoFragmentToPasswordStrengthInfoFragment());
                return;
            default:
                KProperty[] kPropertyArr2 = ResetPasswordStepTwoFragment.$$delegatedProperties;
                // Showing the dialog through the child fragment manager ties it to this fragment,
                // and the tag lets it be looked up again by name.
                new ResetPasswordExitConfirmationFragment().show(resetPasswordStepTwoFragment.getChildFragmentManager(), "ResetPasswordExitConfirmationFragment");
                return;
        }
    }
}
