/*
 * Handles a click on the refund-failure alert, whichever view was clicked. It dismisses the alert,
 * opens the dialer with the call-us number from string resources, and then notifies the
 * installment listener.
 */
package app.dialogs;

import android.view.View;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class InstallmentRefundClickListener implements View.OnClickListener {
    public final SimpleAlertFragment alert;
    public final FrameworkActivity activity;
    public final InstallmentPaymentInteractionListener listener;

    public InstallmentRefundClickListener(SimpleAlertFragment simpleAlertFragment, FrameworkActivity frameworkActivity, InstallmentPaymentInteractionListener installmentPaymentInteractionListener) {
        this.alert = simpleAlertFragment;
        this.activity = frameworkActivity;
        this.listener = installmentPaymentInteractionListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.alert.dismiss();
        FrameworkActivity activity = this.activity;
        // The number comes from resources each time, so it follows the current locale's string.
        activity.launchDialerIntent(activity.getResources()
                .getString(R.string.installment_payments_cancel_refund_failed_call_us_number));
        // The listener is notified only after the dialer launch call has returned.
        this.listener.actionRefundCallUsNow();
    }
}
