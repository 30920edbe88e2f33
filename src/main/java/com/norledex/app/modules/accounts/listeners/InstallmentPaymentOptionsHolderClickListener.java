/*
 * Routes clicks in the installment payment options list to an interaction listener that the caller
 * passes in. Four info row ids open popups or a help link, and every other row is treated as a
 * plan choice.
 */
package com.norledex.app.modules.accounts.listeners;

import android.view.View;

import com.norledex.app.R;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;

public class InstallmentPaymentOptionsHolderClickListener implements OnViewHolderItemClickListener {
    public final InstallmentPaymentInteractionListener listener;

    public InstallmentPaymentOptionsHolderClickListener(InstallmentPaymentInteractionListener listener) {
        this.listener = listener;
    }


    @Override
    public void onViewHolderItemClick(BaseViewHolderV2 viewHolder, View clickSourceView) {
        if (viewHolder.getItemId() == R.id.installment_payment_monthly_payment) {
            listener.showMonthlyPaymentInfoPopup();
        } else if (viewHolder.getItemId() == R.id.installment_payment_setup_fee) {
            listener.showSetupFeeInfoPopup();
        } else if (viewHolder.getItemId() == R.id.installment_payment_total_amount) {
            listener.showTotalAmountInfoPopup();
        } else if (viewHolder.getItemId() == R.id.installment_payment_options_more_info) {
            listener.showNeedMoreInfoLink();
        } else {
            // This is the fallback for all other rows. The row's item must be an
            // InstallmentPaymentHistory, or the cast throws ClassCastException, so any new row
            // type needs its own branch above.
            listener.onInstallmentSelected((InstallmentPaymentHistory) viewHolder.getItem());
        }
    }
}
