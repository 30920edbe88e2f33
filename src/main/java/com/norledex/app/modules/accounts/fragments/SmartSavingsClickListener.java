/*
 * Click handler on the transaction header for savings progress info. Action type 0 shows the smart
 * rewards message, built from the progress level and the formatted target amount. Any other type
 * shows the e-savings info title with a message built from the formatted target amount. Both go to
 * the header fragment's eSavingProgressListener.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import androidx.annotation.NonNull;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.SmartSavingsHelper;
import com.norledex.ebanking.models.SmartSavingsProgress;
import com.norledex.tools.basic.CurrencyUtils;

public final class SmartSavingsClickListener implements View.OnClickListener {

    public final int actionType;
    public final SmartSavingsProgress progress;
    public final TransactionHeaderFragment headerFragment;

    public SmartSavingsClickListener(
            @NonNull final TransactionHeaderFragment headerFragment,
            final SmartSavingsProgress progress,
            final int actionType) {
        this.actionType = actionType;
        this.headerFragment = headerFragment;
        this.progress = progress;
    }

    @Override
    public final void onClick(final View v) {
        // Any value other than 0 takes the e-savings branch.
        switch (actionType) {
            case 0:
                typeSmartSavings(v);
                return;
            default:
                typeESaving(v);
                return;
        }
    }

    private void typeSmartSavings(final View v) {
        // Nothing happens when the header fragment has no progress listener set.
        if (headerFragment.eSavingProgressListener != null) {
            // The target amount is formatted as currency before it is placed in the message;
            // requireContext throws if the header fragment is not attached.
            headerFragment.eSavingProgressListener.showSmartRewardsInfo(
                    SmartSavingsHelper.getRewardsMessage(
                            headerFragment.requireContext(),
                            progress.smartSavingLevel(),
                            CurrencyUtils.formatCurrency(progress.getTargetAmount())));
        }
    }

    private void typeESaving(final View v) {
        if (headerFragment.eSavingProgressListener != null) {
            headerFragment.eSavingProgressListener.showSavingsInfo(
                    headerFragment.getString(R.string.e_savings_rewards_more_info_title),
                    SmartSavingsHelper.getInfoMessage(
                            headerFragment.requireContext(),
                            CurrencyUtils.formatCurrency(progress.getTargetAmount())));
        }
    }

}
