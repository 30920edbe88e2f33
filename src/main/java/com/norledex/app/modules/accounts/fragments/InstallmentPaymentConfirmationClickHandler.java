/*
 * One listener class serves several controls on the installment payment confirmation screen. The
 * action code set at construction chooses the interaction-listener call. Code 0 closes from the
 * header, 1 toggles the drawer, 2 closes the confirmation with the original payment, and 3 shows
 * the monthly payment info popup. Any other code shows the one-time setup fee popup.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.app.modules.accounts.InstallmentPaymentConfirmationViewModel;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;

public final class InstallmentPaymentConfirmationClickHandler implements View.OnClickListener {
    /**
     * Codes 0 to 3 have their own branches. Every other value, including negatives, falls to the
     * setup fee popup.
     */
    public final int action;
    public final InstallmentPaymentConfirmationFragment fragment;

    public InstallmentPaymentConfirmationClickHandler(InstallmentPaymentConfirmationFragment installmentPaymentConfirmationFragment, int i) {
        this.action = i;
        this.fragment = installmentPaymentConfirmationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The interaction listener is fetched from the fragment on each click rather than
                // stored.
                this.fragment.getInteractionListener().onCloseButtonClickHeaderLayout();
                return;
            }
            case 1: {
                this.fragment.getInteractionListener().toggleDrawer();
                return;
            }
            case 2: {
                InstallmentPaymentConfirmationFragment installmentPaymentConfirmationFragment = this.fragment;
                InstallmentPaymentInteractionListener interactionListener = installmentPaymentConfirmationFragment.getInteractionListener();
                // Passes the original installment payment, read from the confirmation view model
                // at the moment of the click.
                interactionListener.onCloseInstallmentPaymentConfirmation(installmentPaymentConfirmationFragment.getPaymentConfirmationViewModel().getInstallmentPaymentOriginal());
                return;
            }
            case 3: {
                this.fragment.getInteractionListener().showMonthlyPaymentInfoPopup();
                return;
            }
            default: {
                // The default branch catches every code not handled above, not only 4.
                this.fragment.getInteractionListener().showInstallmentConfirmationOneTimeSetupFeeInfoPopup();
                return;
            }
        }
    }
}
