/*
 * Handles clicks for two buttons of the cancel-registration fragment, and the mode given at
 * construction picks the behaviour. Mode 0 sends an analytics callback and then closes the screen.
 * On a tablet layout it dismisses only the dialog; on other layouts it dismisses the fragment and
 * finishes the host activity. Any other mode passes the cancel on to the fragment's listener, if
 * one is set.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import android.view.View;

import com.norledex.tools.basic.DisplayUtils;

public final class CancelVerifyMeRegistrationClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 selects the back-to-registration path and every other value selects
     * the cancel path.
     */
    public final int mode;
    public final CancelVerifyMeRegistrationFragment fragment;

    public CancelVerifyMeRegistrationClickListener(CancelVerifyMeRegistrationFragment cancelVerifyMeRegistrationFragment, int i) {
        this.mode = i;
        this.fragment = cancelVerifyMeRegistrationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CancelVerifyMeRegistrationFragment cancelVerifyMeRegistrationFragment = this.fragment;
                cancelVerifyMeRegistrationFragment.listener.sendAnalyticsCallBackToRegistrationAction();
                // The tablet check is made against the fragment's current activity, so the branch
                // is decided at click time, not when the listener is built.
                if (DisplayUtils.isTabletLayout(cancelVerifyMeRegistrationFragment.getActivity())) {
                    cancelVerifyMeRegistrationFragment.getDialog().dismiss();
                    return;
                } else {
                    // On non-tablet layouts the fragment is dismissed before the activity is
                    // finished, so both the dialog and its host screen go away in one click.
                    cancelVerifyMeRegistrationFragment.dismiss();
                    cancelVerifyMeRegistrationFragment.getActivity().finish();
                    return;
                }
            default:
                // The listener is read when the click happens, so one set after construction is
                // still used; a null listener makes the click do nothing.
                CancelVerifyMeRegistrationFragment.Listener listener = this.fragment.listener;
                if (listener != null) {
                    listener.onCancelRegistration();
                    return;
                }
                return;
        }
    }
}
