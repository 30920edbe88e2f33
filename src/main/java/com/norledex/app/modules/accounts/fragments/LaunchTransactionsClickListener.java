/*
 * Forwards a tap to the launchTransactions call of the confirmation fragment's listener.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

public final class LaunchTransactionsClickListener implements View.OnClickListener {
    public final RedeemWithPointsConfirmationFragment fragment;

    public LaunchTransactionsClickListener(RedeemWithPointsConfirmationFragment redeemWithPointsConfirmationFragment) {
        this.fragment = redeemWithPointsConfirmationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RedeemWithPointsConfirmationFragment redeemWithPointsConfirmationFragment = this.fragment;
        // The listener field is read at click time, so it must be set on the fragment whenever the
        // view can be tapped.
        redeemWithPointsConfirmationFragment.listener.launchTransactions();
    }
}
