/*
 * Handles a click on either button of a verification alert. The dialog is always dismissed first.
 * A positive click then sends the stored payload through the controller and reports a yes, guarded
 * by the controller's verificationShowing flag. Any other button reports a cancel.
 */
package com.norledex.app.modules.movemoney.shared;

import android.view.View;

import com.norledex.app.R;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

import java.io.Serializable;

/**
 * This class handles the actions of dialog
 */
public final class VerificationClickListener implements View.OnClickListener {

    public final TransferBaseController controller;
    public final SimpleAlertFragment dialog;
    public final Serializable payload;

    public VerificationClickListener(TransferBaseController controller, SimpleAlertFragment dialog, Serializable payload) {
        super();
        this.controller = controller;

        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
        if (v.getId() == R.id.positive) {
            // The flag is set before sending and is not cleared here, so repeated positive taps
            // send the payload only once until something else resets it.
            if (!controller.verificationShowing) {
                controller.verificationShowing = true;
                controller.send(payload);
                controller.onVerificationYes();
            }
        } else {
            controller.onVerificationCancel();
        }
    }
}
