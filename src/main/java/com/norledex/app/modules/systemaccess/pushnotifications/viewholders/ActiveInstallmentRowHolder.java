/*
 * Binds one InstallmentPaymentHistory to a list row that shows a status badge, the original
 * amount, the payments remaining and the start date. setupView finds the four TextViews once.
 * onBind then fills them from the item, formatting each value into a string resource.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.norledex.app.R;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;

public class ActiveInstallmentRowHolder extends SimpleViewHolderImpl<InstallmentPaymentHistory> {

    public TextView installmentStatusView;
    public TextView originalTransactionAmountView;
    public TextView remainingBalanceView;
    public TextView dateCreatedView;

    @Override
    public void onBind(InstallmentPaymentHistory installmentHistory) {
        // Both the status text and its background drawable come from the status object. When the
        // status is null neither view is touched, so each keeps whatever it showed before.
        if (installmentHistory.getStatus() != null) {
            installmentStatusView.setText(installmentHistory.getStatus().getStatus());
            installmentStatusView.setBackground(ResourcesCompat.getDrawable(getResources(), installmentHistory.getStatus().getDrawable(), null));
        }
        // Each label is a format resource with one placeholder. The amount goes through
        // Funds.format first; the remaining count and the start date are inserted exactly as their
        // getters return them.
        String initialTransactionAmount = String.format(getContext().getString(R.string.installment_payments_my_plan_original_transaction_amount_label), Funds.format(installmentHistory.getInitialTransactionAmount()));
        String noOfPaymentsRemaining = String.format(getContext().getString(R.string.installment_payments_my_plan_remaining_amount_label), installmentHistory.getNumberPayRemaining());
        String dateCreated = String.format(getContext().getString(R.string.installment_payments_my_plan_start_date_label), installmentHistory.getStartDate());
        originalTransactionAmountView.setText(initialTransactionAmount);
        // Despite its name, remainingBalanceView shows the number of payments remaining, not an
        // amount.
        remainingBalanceView.setText(noOfPaymentsRemaining);
        dateCreatedView.setText(dateCreated);
    }

    public ActiveInstallmentRowHolder(ViewGroup parent, int type) {
        super(parent, type);
    }

    @Override
    public void setupView(View view) {
        installmentStatusView = (TextView) view.findViewById(R.id.installment_status);
        originalTransactionAmountView = (TextView) view.findViewById(R.id.original_transaction_amount);
        remainingBalanceView = (TextView) view.findViewById(R.id.remaining_balance);
        dateCreatedView = (TextView) view.findViewById(R.id.date_created);
    }
}
