/*
 * Click listener that writes a fixed amount into the fragment's view-model redeem amount.
 */
package com.norledex.app.modules.onDemandRedemption;

import android.view.View;

import java.math.BigDecimal;

/**
 * Sets the view model's redeem amount to the given value when clicked.
 */
public final class RedeemAmountClickListener implements View.OnClickListener {

    public final OnDemandRedemptionDetailsFragment fragment;
    public final float redeemAmount;

    public RedeemAmountClickListener(OnDemandRedemptionDetailsFragment fragment, float redeemAmount) {
        this.fragment = fragment;
        this.redeemAmount = redeemAmount;
    }

    @Override
    public final void onClick(View v) {
        // Going through String.valueOf keeps the float's short decimal text. For example, 0.1f
        // becomes 0.1, whereas new BigDecimal(0.1f) would give 0.100000001490116119384765625.
        fragment.getViewModel().getRedeemAmount().setValue(new BigDecimal(String.valueOf(redeemAmount)));
    }
}
