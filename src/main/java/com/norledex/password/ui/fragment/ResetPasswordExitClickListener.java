/*
 * Handles the two buttons of the exit confirmation dialog in the reset password flow, with one
 * class serving both and the behaviour picked by the action code. Confirming resets the fragment's
 * auto-login manager and then finishes the hosting activity. Any other action only dismisses the
 * dialog and leaves the flow open.
 */
package com.norledex.password.ui.fragment;

import android.content.DialogInterface;

public final class ResetPasswordExitClickListener implements DialogInterface.OnClickListener {

    // 0 confirms the exit and closes the activity, anything else dismisses the dialog
    public final int action;
    public final ResetPasswordExitConfirmationFragment fragment;

    public ResetPasswordExitClickListener(ResetPasswordExitConfirmationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                ResetPasswordExitConfirmationFragment resetPasswordExitConfirmationFragment = this.fragment;
                resetPasswordExitConfirmationFragment.getAutoLoginManager().reset();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                resetPasswordExitConfirmationFragment.requireActivity().finish();
                return;
            default:
                ResetPasswordExitConfirmationFragment resetPasswordExitConfirmationFragment2 = this.fragment;
                resetPasswordExitConfirmationFragment2.dismiss();
                return;
        }
    }
}
