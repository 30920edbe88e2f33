/*
 * Routes a tap on the redeem points sheet by a fixed action code given at construction: dismiss
 * the sheet, or ask the fragment's listener to redeem points or rewards.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

public final class RedeemPointsOptionsClickListener implements View.OnClickListener {
    // 0 dismisses the sheet, 1 redeems points, anything else redeems rewards
    public final int action;
    public final RedeemPointsOptionsFragment fragment;

    public RedeemPointsOptionsClickListener(RedeemPointsOptionsFragment redeemPointsOptionsFragment, int i) {
        this.action = i;
        this.fragment = redeemPointsOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RedeemPointsOptionsFragment redeemPointsOptionsFragment = this.fragment;
        // The listener comes from listenerDelegate on every tap; for example action 2 falls
        // through to default and calls redeemRewards, as would any code other than 0 or 1.
        switch (this.action) {
            case 0:
                redeemPointsOptionsFragment.dismiss();
                return;
            case 1:
                ((RedeemPointsOptionsFragment.RedeemPointsBottomSheetListener) redeemPointsOptionsFragment.listenerDelegate.getValue()).redeemPoints();
                return;
            default:
                ((RedeemPointsOptionsFragment.RedeemPointsBottomSheetListener) redeemPointsOptionsFragment.listenerDelegate.getValue()).redeemRewards();
                return;
        }
    }
}
