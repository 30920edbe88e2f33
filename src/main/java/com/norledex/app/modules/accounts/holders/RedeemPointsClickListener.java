/*
 * Passes a redeem-points tap to the holder's header listener: action 0 shows the redeem options,
 * and any other value launches points customer services.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;

public final class RedeemPointsClickListener implements View.OnClickListener {

    public final int action;
    public final RedeemPointsViewHolder holder;

    public RedeemPointsClickListener(RedeemPointsViewHolder holderView, int value) {
        action = value;
        holder = holderView;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            default:
                // headerListener is used without a null check, so it must be set before the view
                // can be tapped.
                holder.headerListener.launchPointsCustomerServices();
                break;

            case 0:
                holder.headerListener.showRedeemPointsOptions();
                break;
        }
    }
}
