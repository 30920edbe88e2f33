/*
 * Shows an alert built from the formatted API error for code 5840, with an OK button. Only when a
 * phone dialer is available does it add a second button, whose clicks go to
 * InstallmentRefundClickListener together with the activity and callback.
 */
package com.norledex.app.modules.accounts;

import app.forex.AlertDismissSwitchListener;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;

import app.dialogs.InstallmentRefundClickListener;

public class InstallmentPaymentViewProvider {

    public static void showCallUsNotRefunded(FrameworkActivity activity, InstallmentPaymentInteractionListener callbackListener) {

        // A null activity returns before anything is built, so no alert is shown.
        if (activity == null)
            return;

        String notRefundedErrorMessage = ErrorManager.Companion.getInstance().getFormattedApiError("5840");
        // The content description replaces each "5840" in the message with the text
        // AccessibilityUtils.toNumbersReadIndividually returns for it, while the visible message
        // keeps the plain code.
        String contentDescription = notRefundedErrorMessage.replace("5840", AccessibilityUtils.toNumbersReadIndividually("5840"));
        AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
                .addTitle(null)
                .addButton(R.id.positive, R.string.installment_payments_confirmation_ok, 0)
                .addMessage(notRefundedErrorMessage)
                .addMessageContentDescription(contentDescription);

       // Without a dialer, the alert has only the OK button.
       if (Utils.isPhoneDialerAvailable(activity)) {
            builder.addButton(R.id.negative, R.string.installment_payments_cancel_refund_failed_dialog_call, 0);
        }

        SimpleAlertFragment alertFragment = builder.create();
        alertFragment.setClickListener(R.id.positive, new AlertDismissSwitchListener(alertFragment, 5));
        InstallmentRefundClickListener callPhoneListener = new InstallmentRefundClickListener(alertFragment, activity, callbackListener);
        alertFragment.setClickListener(R.id.negative, callPhoneListener);
        alertFragment.show(activity.getSupportFragmentManager());

    }
}
