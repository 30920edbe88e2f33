package com.norledex.app.modules.accounts.fragments;

import android.view.View;

/**
 * Click listener shared by the account fragments; the mode picks the action. Mode 23 closes the
 * gift certificate barcode dialog, mode 24 asks the host to show the installment plan setup
 * dialog.
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int mode;

    public BackButtonClickListener(Object fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 23:
                ((GiftCertificateBarcodeDisplayFragment) fragment).dismiss();
                break;
            default:
                ((InstallmentPaymentDetailsFragment) fragment).interactionListener.showPlanSetupDialog();
                break;
        }
    }
}
