/*
 * Click handler on the transaction header. Action type 0 forwards to the header fragment's
 * payWithPointsListener and does nothing when that listener is unset. Any other type opens the
 * gift certificate details for the header's account id.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import androidx.annotation.NonNull;

public final class TransactionHeaderClickListener implements View.OnClickListener {

    public final int actionType;
    public final TransactionHeaderFragment headerFragment;

    public TransactionHeaderClickListener(
            @NonNull final TransactionHeaderFragment headerFragment,
            final int actionType) {
        this.actionType = actionType;
        this.headerFragment = headerFragment;
    }

    @Override
    public final void onClick(final View v) {
        switch (actionType) {
            case 0:
                redeemWithPointsQuick(v);
                return;
            default:
                giftCertificateDetails(v);
                return;
        }
    }

    private void redeemWithPointsQuick(final View v) {
        if (headerFragment.payWithPointsListener != null) {
            headerFragment.payWithPointsListener.payWithPointsOffer();
        }
    }

    private void giftCertificateDetails(final View v) {
        // Opens the details for the id of the account currently held by the header fragment.
        headerFragment.openGiftCertificateDetailsScreen(headerFragment.getAccount().getId());
    }
}
