/*
 * Passes a click on the confirmation screen's done control to the fragment's listener. The
 * listener is read at click time, so one set later is used, and when it is null the click does
 * nothing.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import android.view.View;

public final class VerifyMeConfirmationDoneClickListener implements View.OnClickListener {
    public final VerifyMeConfirmationFragment fragment;

    public VerifyMeConfirmationDoneClickListener(VerifyMeConfirmationFragment verifyMeConfirmationFragment) {
        this.fragment = verifyMeConfirmationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is taken from the fragment on each click rather than stored in this object.
        VerifyMeConfirmationFragment.VerifyMeConfirmationFragmentListener verifyMeConfirmationFragmentListener = this.fragment.listener;
        if (verifyMeConfirmationFragmentListener != null) {
            verifyMeConfirmationFragmentListener.confirmationDoneClicked();
        }
    }
}
