/*
 * Binds the booking and review buttons as its parent does, with tracking off, then hides both when
 * the callback reports a branch type equal to ABM ignoring case, so "abm" matches too. A null
 * callback or a null type leaves the parent's result unchanged.
 */
package com.norledex.connect.onlinebooking;

import android.view.View;

import com.norledex.android.mobi.banking.integration.rules.OnlineSalesAppointmentBookingRules;

/**
 * A custom implementation of the OnlineSalesAppointmentBookingViewHolder that adds the functionality to hide buttons if
 * the Branch location type is ABM.
 *
 */
public class FindUsBranchDetailsOnlineBookingViewHolder extends OnlineSalesAppointmentBookingViewHolder {

    public final Callback callback;

    public FindUsBranchDetailsOnlineBookingViewHolder(View itemView, Callback callback) {
        super(itemView, false);
        this.callback = callback;
    }

    @Override
    public void onBind(OnlineSalesAppointmentBookingRules rules) {
        // The parent runs first, so the ABM check can only hide more buttons; it never shows one
        // the rules hid.
        super.onBind(rules);

        if (callback!=null){
            String branchType = callback.getCurrentBranchLocationType();
            if (branchType!=null && branchType.equalsIgnoreCase("ABM")){
                bookingView.setVisibility(View.GONE);
                reviewView.setVisibility(View.GONE);
            }
        }
    }

    public interface Callback {
        String getCurrentBranchLocationType();
    }
}
